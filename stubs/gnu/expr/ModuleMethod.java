// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its frame runs by selector. numArgs
// packs the arity as max << 12 | min, a negative max meaning no upper bound.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * Procedure that checks the argument count against numArgs and lets its module's matchK check the
 * call. A negative code becomes a WrongType naming the argument at the code's low bits; otherwise
 * the module's applyK runs.
 */
public class ModuleMethod extends Procedure {
  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object apply0() throws Throwable {
    check(module.match0(this, context(0)));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    check(module.match1(this, arg1, context(1)), arg1);
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    check(module.match2(this, arg1, arg2, context(2)), arg1, arg2);
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    check(module.match4(this, arg1, arg2, arg3, arg4, context(4)), arg1, arg2, arg3, arg4);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return apply0();
      case 1:
        return apply1(args[0]);
      case 2:
        return apply2(args[0], args[1]);
      case 4:
        return apply4(args[0], args[1], args[2], args[3]);
      default:
        check(module.matchN(this, args, context(args.length)), args);
        return module.applyN(this, args);
    }
  }

  private CallContext context(int count) {
    int max = numArgs >> 12;
    if (count < (numArgs & 0xFFF) || (max >= 0 && count > max)) {
      // A wrong argument count raises IllegalArgumentException in this stub, while Kawa raises
      // WrongArguments.
      throw new IllegalArgumentException("call to " + name + " with " + count + " arguments");
    }
    return CallContext.getInstance();
  }

  private void check(int code, Object... args) {
    if (code < 0) {
      int position = code & 0xFFF;
      throw new WrongType(null, String.valueOf(name), position, position > 0 ? args[position - 1] : null);
    }
  }
}
