/*
 * Routes procedure calls, keyed by a numeric selector on each ModuleMethod, to methods of a
 * main_page instance held in the screen field or to static main_page methods. Each arity has a
 * pair of methods: a matchN method checks the argument types and stores the arguments in the
 * CallContext, and the applyN method with the same count casts them and makes the call. A selector
 * must be matched and applied at the same arity, and unknown selectors go to the ModuleBody
 * superclass at every step. Calls that return nothing give back Values.empty, and Java booleans
 * come back as Boolean.TRUE or Boolean.FALSE.
 */
package io.zaldatec.zainabnajma999.partsOfSpeech;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Calls at every arity go through this one class, so each selector number must mean the same
 * target in the match and apply methods for its argument count.
 */
public class main_pageFrame extends ModuleBody
{
  /**
   * The page every instance-targeted selector calls into. It must be set before those selectors
   * run, or they throw NullPointerException; the static thunk selectors in apply0 do not read
   * it.
   */
  main_page screen;

  /**
   * Runs one-argument selectors 1, 2, 4, 6, 11, 12 and 13 on the page. The arguments were checked
   * earlier by match1, but the casts are repeated here so that a direct call still reports a
   * WrongType.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    // Any throwable raised by the page is rethrown unchanged by rethrow, so checked exceptions
    // pass through without a throws clause.
    try
    {
      switch (method.selector)
      {
      default:
        return super.apply1(method, arg);
      case 13:
        this.screen.processException(arg);
        return Values.empty;
      case 12:
        this.screen.sendError(arg);
        return Values.empty;
      case 11:
        this.screen.addToFormDoAfterCreation(arg);
        return Values.empty;
      // Selector 4 also exists in apply2, so the same lookup can be called with one or two
      // arguments.
      case 4:
        Symbol lookupSymbol;
        try
        {
          lookupSymbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          // WrongType names the procedure and the 1-based position of the bad argument, here the
          // first.
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.screen.lookupInFormEnvironment(lookupSymbol);
      case 2:
        this.screen.androidLogForm(arg);
        return Values.empty;
      case 6:
        Symbol boundSymbol;
        try
        {
          boundSymbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The boolean is boxed into the shared Boolean constants so callers can compare the result
        // by identity.
        return this.screen.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
      // Selector 1 has no body, so it drops out of the switch to the getSimpleName call below,
      // which takes the argument unchecked.
      case 1:
      }
      return this.screen.getSimpleName(arg);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * On a match, stores the argument and proc and sets pc to 1, the number of stored values, then
   * returns 0. A type failure returns a negative code instead and leaves the context as it was.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match1(proc, value1, context);
    case 1:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 4:
      // Only the lookup and is-bound selectors need a Symbol, matching the casts in apply1.
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      // This code marks a failure on the first argument. The four-argument matcher below uses
      // higher codes for later positions.
      return -786431;
    case 6:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 11:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selector 13 falls out of the switch into the block below, which accepts any argument, as
    // processException takes any object.
    case 13:
    }
    context.value1 = value1;
    context.proc = proc;
    context.pc = 1;
    return 0;
  }

  /**
   * Runs two-argument selectors 3, 4, 7, 8, 10 and 16. Selectors 3, 4 and 7 require a Symbol first
   * argument, and the other three pass both arguments through as given.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      default:
        return super.apply2(method, arg1, arg2);
      case 16:
        return this.screen.lookupHandler(arg1, arg2);
      case 10:
        this.screen.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 8:
        this.screen.addToEvents(arg1, arg2);
        return Values.empty;
      case 7:
        Symbol globalVarSymbol;
        try
        {
          globalVarSymbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.screen.addToGlobalVarEnvironment(globalVarSymbol, arg2);
        return Values.empty;
      case 4:
        Symbol lookupSymbol;
        try
        {
          lookupSymbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.screen.lookupInFormEnvironment(lookupSymbol, arg2);
      // Selector 3 falls out of the switch to the add-to-form-environment code below, which also
      // needs a Symbol first argument.
      case 3:
      }
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.screen.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Stores both values and sets pc to 2 on success. Only the first argument is ever type-checked
   * here, so every failure returns the first-position code.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match2(proc, value1, value2, context);
    case 16:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 10:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 4:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3:
    }
    // Reached only by selector 3, which applies the same Symbol check as selectors 4 and 7.
    if (value1 instanceof Symbol)
    {
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
    return -786431;
  }

  /**
   * Runs four-argument selectors 9, 14 and 15. Selector 9 forwards its arguments unchecked, while
   * the two dispatch selectors cast each argument and name its position in any WrongType.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 9:
        this.screen.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        Component genericComponent;
        try
        {
          genericComponent = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String genericEventName;
        try
        {
          genericEventName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // The check compares against the Boolean.FALSE instance itself, so only that value is
        // false. For example, null, 0 or a string all give true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] genericEventArgs;
        try
        {
          genericEventArgs = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.screen.dispatchGenericEvent(genericComponent, genericEventName, notAlreadyHandled, genericEventArgs);
        return Values.empty;
      // Selector 14 falls out of the switch to the dispatchEvent code below, where all four
      // arguments are cast.
      case 14:
      }
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The dispatch result is turned into a shared Boolean constant, in the same way as the
      // is-bound result in apply1.
      return this.screen.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Checks arguments from left to right and stops at the first mismatch. Values already stored for
   * earlier positions stay in the context, but the nonzero return tells the caller not to apply.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match4(proc, value1, value2, value3, value4, context);
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 15:
      if (value1 instanceof Component)
      {
        context.value1 = value1;
        if (value2 instanceof String)
        {
          context.value2 = value2;
          // The third argument is the notAlreadyHandled flag, which takes any value.
          context.value3 = value3;
          // The fourth argument of a generic event is not type-checked at match time; a non-array
          // only fails later at the cast in apply4.
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          return 0;
        }
        // A second argument that is not a String gives -786430, one above the first-position code.
        return -786430;
      }
      return -786431;
    case 14:
    }
    // Reached only by selector 14, which checks all four argument types. For example, a Component,
    // a String and a String followed by a List rather than an Object[] fail at the last check and
    // return -786428.
    if (value1 instanceof Component)
    {
      context.value1 = value1;
      if (value2 instanceof String)
      {
        context.value2 = value2;
        if (value3 instanceof String)
        {
          context.value3 = value3;
          if (value4 instanceof Object[])
          {
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
          }
          return -786428;
        }
        return -786429;
      }
      return -786430;
    }
    return -786431;
  }

  /**
   * Zero-argument entry points. The Click selectors call the page instance, and the thunk
   * selectors are static.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Unlike the other apply methods, this one has no try and rethrow, and it declares Throwable
    // instead. The Click selectors read screen, so they fail if it is unset, while the static init
    // selectors do not.
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 71:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click();
    case 70:
      return main_page.verbsBuildInit();
    case 69:
      return main_page.verbsReplInit();
    case 68:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click();
    case 67:
      return main_page.punctuationBuildInit();
    case 66:
      return main_page.punctuationReplInit();
    case 65:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click();
    case 64:
      return main_page.prepositionsBuildInit();
    case 63:
      return main_page.prepositionsReplInit();
    case 62:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click();
    case 61:
      return main_page.pronounsBuildInit();
    case 60:
      return main_page.pronounsReplInit();
    case 59:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click();
    case 58:
      return main_page.phrasesBuildInit();
    case 57:
      return main_page.phrasesReplInit();
    case 56:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click();
    case 55:
      return main_page.participlesBuildInit();
    case 54:
      return main_page.participlesReplInit();
    case 53:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click();
    case 52:
      return main_page.nounsBuildInit();
    case 51:
      return main_page.nounsReplInit();
    case 50:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy_copy$Click();
    case 49:
      return main_page.interjectionsBuildInit();
    case 48:
      return main_page.interjectionsReplInit();
    case 47:
      return this.screen.Button1_copy_copy_copy_copy_copy_copy_copy$Click();
    case 46:
      return main_page.gerundBuildInit();
    case 45:
      return main_page.gerundReplInit();
    case 44:
      return main_page.digraphsBuildInit();
    case 43:
      return main_page.digraphsReplInit();
    case 42:
      return this.screen.Button1_copy_copy_copy_copy_copy$Click();
    case 41:
      return main_page.conjunctionsBuildInit();
    case 40:
      return main_page.conjunctionsReplInit();
    case 39:
      return this.screen.Button1_copy_copy_copy_copy$Click();
    case 38:
      return main_page.clausesBuildInit();
    case 37:
      return main_page.clausesReplInit();
    case 36:
      return this.screen.Button1_copy_copy_copy$Click();
    case 35:
      return main_page.articlesBuildInit();
    case 34:
      return main_page.articlesReplInit();
    case 33:
      return this.screen.Button1_copy_copy$Click();
    case 32:
      return main_page.apostropheBuildInit();
    case 31:
      return main_page.apostropheReplInit();
    case 30:
      return this.screen.Button1_copy$Click();
    case 29:
      return main_page.adverbBuildInit();
    case 28:
      return main_page.adverbReplInit();
    case 27:
      return this.screen.Button1$Click();
    case 26:
      return main_page.adjectiveBuildInit();
    case 25:
      return main_page.adjectiveReplInit();
    case 24:
      return main_page.verticalArrangementBuildInit();
    case 23:
      return main_page.verticalArrangementReplInit();
    case 22:
      return main_page.label1BuildInit();
    case 21:
      return main_page.label1ReplInit();
    case 20:
      return this.screen.main_page$BackPressed();
    case 19:
      return main_page.formInit();
    case 18:
      // $define returns nothing, so the call is followed by Values.empty to give the caller a
      // value.
      this.screen.$define();
      return Values.empty;
    // Selector 17 falls out of the switch to nullValue below.
    case 17:
    }
    return main_page.nullValue();
  }

  /**
   * Every selector from 17 to 71 takes no arguments, so there is nothing to check. Each of them
   * stores only the proc and sets pc to 0.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default:
      return super.match0(proc, context);
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 70:
    case 71:
    }
    context.proc = proc;
    context.pc = 0;
    return 0;
  }

  // Rethrows any throwable unchecked, so the apply methods need no throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to the type variable is unchecked and erased, so the original throwable is thrown
    // as it is. Because the method never returns normally, callers can write throw rethrow(...)
    // and the compiler treats the branch as ending there.
    throw (T) thrown;
  }
}
