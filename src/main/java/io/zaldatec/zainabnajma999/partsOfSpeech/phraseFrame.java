/*
 * Routes Kawa procedure calls to a phrase screen. Each ModuleMethod carries a selector number. The
 * matchN method for its argument count decides whether the arguments fit and stores them in the
 * CallContext. The applyN method of the same count then runs the owner method or static phrase
 * helper that the selector names. Any selector not handled here goes to the ModuleBody superclass
 * at both steps. Selectors 17 to 25 take no arguments and the lower selectors take one, two or
 * four, so a selector must name the same target in match and apply, or arguments checked for one
 * method reach another.
 */
package io.zaldatec.zainabnajma999.partsOfSpeech;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * This frame dispatches the screen's ModuleMethods back to owner by selector. The selector numbers
 * here must match those given in phrase's constructor, and any other selector falls through to
 * ModuleBody.
 */
public class phraseFrame extends ModuleBody {
    /**
     * The screen instance behind apply0's selectors 18, 20 and 21 and behind every one-, two- and
     * four-argument selector. It must be assigned before any of those run, or they fail with a
     * NullPointerException, which passes through rethrow unchanged. Selectors 17, 19 and 22 to 25
     * call static phrase methods and never read it.
     */
    phrase owner;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 17 to 25 take no arguments. Accepting a call only records the procedure, and
        // pc is set to the argument count.
        switch (moduleMethod.selector) {
            // No value slots are filled for a zero-argument call, so proc is the only state that
            // apply0 needs from the context.
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // A selector not listed here is judged by ModuleBody, so a selector added to apply0
            // must also be added here to be accepted by this frame.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Because apply0 declares throws Throwable, it needs no rethrow wrapper, and exceptions from
     * owner or the static helpers propagate as thrown.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                // Selector 17 yields the null value for *the-null-value*.
                return phrase.nullValue();
            case 18:
                // $define is void, so an empty Values is returned; the other void methods below do
                // the same.
                this.owner.$define();
                return Values.empty;
            case 19:
                // The Repl and plain setup variants have separate selectors, 22 and 23 for the
                // arrangement and 24 and 25 for the web viewer, so each number must stay tied to
                // its own helper.
                return phrase.setFormProperties();
            case 20:
                // Selectors 20 and 21 return whatever the owner's Initialize and BackPressed
                // handlers return, without boxing or substituting Values.empty.
                return this.owner.phrase$Initialize();
            case 21:
                return this.owner.phrase$BackPressed();
            case 22:
                return phrase.setVerticalArrangementPropertiesRepl();
            case 23:
                return phrase.setVerticalArrangementProperties();
            case 24:
                return phrase.setWebViewerPropertiesRepl();
            case 25:
                return phrase.setWebViewerProperties();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Selectors 4 and 6 require a Symbol, while the others accept any object.
        switch (moduleMethod.selector) {
            // Selectors 1, 2, 11, 12 and 13 accept any single object, null included, and only copy
            // it into value1.
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Rejecting a non-Symbol here keeps the plain (Symbol) cast in apply1 from failing for
            // calls that pass through match1 first. A null argument is rejected too, since
            // instanceof is false for null.
            case 4:
                if (!(obj instanceof Symbol)) {
                    // A negative result rejects the call. The code steps with the argument
                    // position, from -786431 for the first argument to -786428 for the fourth.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // A one-argument selector missing from this switch is left to ModuleBody, even if
            // apply1 handles it.
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        // Throwables from owner, checked ones included, pass through rethrow unwrapped.
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.owner.getSimpleName(obj);
                case 2:
                    this.owner.androidLogForm(obj);
                    return Values.empty;
                case 4:
                    // An apply1 call that skips match1 and passes a non-Symbol fails here with a
                    // raw ClassCastException, not a WrongType error naming the argument.
                    return this.owner.lookupInFormEnvironment((Symbol) obj);
                case 6:
                    // The boolean is boxed to a Scheme boolean for callers.
                    return this.owner.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                case 11:
                    this.owner.addToFormDoAfterCreation(obj);
                    return Values.empty;
                case 12:
                    this.owner.sendError(obj);
                    return Values.empty;
                case 13:
                    this.owner.processException(obj);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, obj);
            }
        } catch (Throwable t) {
            // Because rethrow returns RuntimeException, this line can be a throw statement, and
            // the compiler sees no missing return after the catch. The call itself never returns
            // normally.
            throw rethrow(t);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Selector 4 also appears in match1, because the same lookup takes an optional default as
        // its second argument.
        switch (moduleMethod.selector) {
            // Selectors 3, 4 and 7 require a Symbol name first. The second argument is stored
            // unchecked, so any value, null included, is accepted there.
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selectors 8, 10 and 16 accept any two objects without checks.
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Matches match2 case for case. Selectors 3, 7, 8 and 10 call void owner methods and yield
     * Values.empty, while 4 and 16 return the owner's result directly.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        try {
            switch (moduleMethod.selector) {
                case 3:
                    this.owner.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                case 4:
                    // The two-argument form returns obj2 when the name is unbound.
                    return this.owner.lookupInFormEnvironment((Symbol) obj, obj2);
                case 7:
                    this.owner.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                case 8:
                    this.owner.addToEvents(obj, obj2);
                    return Values.empty;
                case 10:
                    this.owner.addToGlobalVars(obj, obj2);
                    return Values.empty;
                case 16:
                    return this.owner.lookupHandler(obj, obj2);
                default:
                    return super.apply2(moduleMethod, obj, obj2);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Selector 9 accepts any four objects. Selectors 14 and 15 type-check their arguments in
        // order and report the first mismatch.
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Each argument is copied into the context only after it passes its check, so a
            // rejection can leave earlier value slots filled while proc and pc stay unset. For
            // example, a Component, a String and then an Integer third argument fill value1 and
            // value2 and return the third-position code.
            case 14:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Only the first two arguments are checked. The flag and the event array are stored as
            // given, so a null fourth argument is accepted, and a non-array one passes here but
            // fails at the cast in apply4.
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * The casts below hold for calls that passed match4. A direct call with wrong types surfaces
     * as a ClassCastException through rethrow.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.owner.addToComponents(obj, obj2, obj3, obj4);
                    return Values.empty;
                case 14:
                    // The boolean result is boxed for Scheme callers.
                    return this.owner.dispatchEvent((Component) obj, (String) obj2, (String) obj3, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
                // A null fourth argument, which match4 allows for this selector, passes the
                // Object[] cast and reaches the owner as a null array.
                case 15:
                    // Any value other than Boolean.FALSE counts as true for notAlreadyHandled.
                    this.owner.dispatchGenericEvent((Component) obj, (String) obj2, obj3 != Boolean.FALSE, (Object[]) obj4);
                    return Values.empty;
                default:
                    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown
        // unchanged. At each call site T is inferred as RuntimeException, so callers need no
        // throws clause.
        throw (T) thrown;
    }
}
