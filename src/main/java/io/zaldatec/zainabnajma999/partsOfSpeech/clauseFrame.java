/*
 * Routes Scheme calls on the screen's ModuleMethod objects to the Java methods of a clause
 * instance. For each argument count, a matchN method checks argument types, stores the arguments
 * in the CallContext and returns 0 to accept. The applyN method for the same count switches on the
 * same selector, casts the arguments and calls the screen. Selectors not handled here fall through
 * to ModuleBody, and the screen field must be set before any instance selector is applied.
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
 * Holds one back reference so instance selectors can reach the methods of the screen that built
 * this frame.
 */
public class clauseFrame extends ModuleBody {
   /**
    * Set once in the constructor of clause; every selector except 17, 19 and 22 to 25 calls
    * through it.
    */
   clause screen;

   /**
    * Accepts the zero-argument selectors 17 to 25 unconditionally; as in the other match methods,
    * pc is set to the number of stored arguments, here 0.
    */
   public int match0(ModuleMethod proc, CallContext $ctx) {
      switch (proc.selector) {
         case 17:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         case 18:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         case 19:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         case 20:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         case 21:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         case 22:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         case 23:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         case 24:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         case 25:
            $ctx.proc = proc;
            $ctx.pc = 0;
            return 0;
         default:
            return super.match0(proc, $ctx);
      }
   }

   /**
    * One-argument selectors: 4 and 6 need a Symbol, and every other one is accepted without a type
    * check.
    */
   public int match1(ModuleMethod proc, Object arg1, CallContext $ctx) {
      switch (proc.selector) {
         case 1:
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
         case 2:
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
         case 4:
            // A rejection returns a negative code instead of 0 and stores no arguments; every
            // match method uses this same code for the first argument.
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
         case 6:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
         case 11:
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
         case 12:
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
         case 13:
            $ctx.value1 = arg1;
            $ctx.proc = proc;
            $ctx.pc = 1;
            return 0;
         default:
            return super.match1(proc, arg1, $ctx);
      }
   }

   /**
    * Two-argument selectors. Selector 4 also appears in match1, so lookup-in-form-environment
    * takes one or two arguments. Selectors 3, 4 and 7 check only that the first argument is a
    * Symbol; 8, 10 and 16 accept anything.
    */
   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext $ctx) {
      switch (proc.selector) {
         case 3:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
         case 4:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
         case 7:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
         case 8:
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
         case 10:
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
         case 16:
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.proc = proc;
            $ctx.pc = 2;
            return 0;
         default:
            return super.match2(proc, arg1, arg2, $ctx);
      }
   }

   /**
    * Four-argument selectors. Selector 14 checks each argument in order and stops at the first
    * mismatch, returning a code that moves by one per position; a bad third argument gives
    * -786429. Earlier value slots may already be filled, but a non-zero result rejects the call.
    */
   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext $ctx) {
      switch (proc.selector) {
         case 9:
            $ctx.value1 = arg1;
            $ctx.value2 = arg2;
            $ctx.value3 = arg3;
            $ctx.value4 = arg4;
            $ctx.proc = proc;
            $ctx.pc = 4;
            return 0;
         case 14:
            if (!(arg1 instanceof Component)) {
               return -786431;
            }

            $ctx.value1 = arg1;
            if (!(arg2 instanceof String)) {
               return -786430;
            }

            $ctx.value2 = arg2;
            if (!(arg3 instanceof String)) {
               return -786429;
            }

            $ctx.value3 = arg3;
            if (!(arg4 instanceof Object[])) {
               return -786428;
            }

            $ctx.value4 = arg4;
            $ctx.proc = proc;
            $ctx.pc = 4;
            return 0;
         // Only the first two arguments are checked here; apply4 reads the third for truthiness
         // and casts the fourth, failing with WrongType if it is not an Object array.
         case 15:
            if (!(arg1 instanceof Component)) {
               return -786431;
            }

            $ctx.value1 = arg1;
            if (!(arg2 instanceof String)) {
               return -786430;
            }

            $ctx.value2 = arg2;
            $ctx.value3 = arg3;
            $ctx.value4 = arg4;
            $ctx.proc = proc;
            $ctx.pc = 4;
            return 0;
         default:
            return super.match4(proc, arg1, arg2, arg3, arg4, $ctx);
      }
   }

   /**
    * Zero-argument calls: 17, 19 and 22 to 25 reach static methods of clause, and the rest go
    * through screen. $define returns nothing, so Values.empty stands in as its result.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 17:
            return clause.nullValue();
         case 18:
            this.screen.$define();
            return Values.empty;
         case 19:
            return clause.designerProperties();
         case 20:
            return this.screen.clause$Initialize();
         case 21:
            return this.screen.clause$BackPressed();
         case 22:
            return clause.verticalArrangementProperties();
         case 23:
            return clause.verticalArrangementProperties2();
         case 24:
            return clause.webViewerProperties();
         case 25:
            return clause.webViewerProperties2();
         default:
            return super.apply0(method);
      }
   }

   /**
    * Each cast is wrapped so that a wrong argument raises WrongType naming the Scheme procedure
    * and argument position 1. Void methods return Values.empty, and the boolean from
    * is-bound-in-form-environment is boxed as Boolean.TRUE or Boolean.FALSE.
    */
   public Object apply1(ModuleMethod method, Object arg1) {
      try {
         switch (method.selector) {
            case 1:
               return this.screen.getSimpleName(arg1);
            case 2:
               this.screen.androidLogForm(arg1);
               return Values.empty;
            // The one-argument lookup uses the Boolean.FALSE default.
            case 4: {
               Symbol symbol;
               try {
                  symbol = (Symbol) arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }

               return this.screen.lookupInFormEnvironment(symbol);
            }
            case 6: {
               Symbol symbol;
               try {
                  symbol = (Symbol) arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
               }

               return this.screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 11:
               this.screen.addToFormDoAfterCreation(arg1);
               return Values.empty;
            case 12:
               this.screen.sendError(arg1);
               return Values.empty;
            case 13:
               this.screen.processException(arg1);
               return Values.empty;
            default:
               return super.apply1(method, arg1);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Two-argument calls: selector 4 here is the lookup with an explicit default, while 8, 10 and
    * 16 pass both arguments on unconverted.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch (method.selector) {
            case 3: {
               Symbol symbol;
               try {
                  symbol = (Symbol) arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 1, arg1);
               }

               this.screen.addToFormEnvironment(symbol, arg2);
               return Values.empty;
            }
            case 4: {
               Symbol symbol;
               try {
                  symbol = (Symbol) arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }

               return this.screen.lookupInFormEnvironment(symbol, arg2);
            }
            case 7: {
               Symbol symbol;
               try {
                  symbol = (Symbol) arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
               }

               this.screen.addToGlobalVarEnvironment(symbol, arg2);
               return Values.empty;
            }
            case 8:
               this.screen.addToEvents(arg1, arg2);
               return Values.empty;
            case 10:
               this.screen.addToGlobalVars(arg1, arg2);
               return Values.empty;
            case 16:
               return this.screen.lookupHandler(arg1, arg2);
            default:
               return super.apply2(method, arg1, arg2);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Four-argument calls: for 14, each argument is cast in order with its own WrongType position,
    * and the boolean result is boxed.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch (method.selector) {
            case 9:
               this.screen.addToComponents(arg1, arg2, arg3, arg4);
               return Values.empty;
            case 14: {
               Component component;
               try {
                  component = (Component) arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 1, arg1);
               }

               String componentName;
               try {
                  componentName = (String) arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 2, arg2);
               }

               String eventName;
               try {
                  eventName = (String) arg3;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 3, arg3);
               }

               Object[] args;
               try {
                  args = (Object[]) arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
               }

               return this.screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 15: {
               Component component;
               try {
                  component = (Component) arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
               }

               String eventName;
               try {
                  eventName = (String) arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
               }

               // Scheme truthiness applies: only Boolean.FALSE counts as false, so Boolean.TRUE,
               // null or any other object becomes true.
               boolean notAlreadyHandled = arg3 != Boolean.FALSE;

               Object[] args;
               try {
                  args = (Object[]) arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
               }

               this.screen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
               return Values.empty;
            }
            default:
               return super.apply4(method, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Lets the applyN methods, which declare no checked exceptions, pass on whatever the screen
    * methods throw, unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
