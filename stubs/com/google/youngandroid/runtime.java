// Stand-in for App Inventor's block runtime (com.google.youngandroid.runtime): the current form,
// the REPL flag, and the calls that the screens' blocks make on components and screens.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();

  /** Anything but Boolean.FALSE sends the screens down their live-development (REPL) branch. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The form whose environment the calls below look components up in. */
  public static Object $Stthis$Mnform$St;

  /** Starts the app's screen of the given name, or raises a YailRuntimeError if there is none. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Form form = (Form) $Stthis$Mnform$St;
      Intent intent = new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + args[0]);
      if (form.getPackageManager().resolveActivity(intent, 0) == null) {
        throw new YailRuntimeError("There is no screen named " + args[0] + " in this app", "Screen not found");
      }
      form.startActivity(intent);
      return null;
    }
  };

  /** Ends the application: the current screen and every screen of the app below it. */
  public static final Procedure close$Mnapplication = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Form) $Stthis$Mnform$St).finishAffinity();
      return null;
    }
  };

  /** The module's body: its globals are the static fields above, set when the class loads. */
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) {
    return callComponentMethod(componentName, property, LList.list1(value), LList.list1(type));
  }

  /** Calls the component's method of that name with the args, each coerced by its type. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
    Object component = lookup(componentName);
    Object[] values = LList.toArray(args);
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(methodName.toString()) && method.getParameterCount() == values.length) {
        Object[] coerced = coerce(values, types, method.getParameterTypes());
        try {
          return method.invoke(component, coerced);
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw rethrow(e);
        }
      }
    }
    throw new YailRuntimeError("No method " + methodName + " on " + componentName, "Runtime Error");
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerce(LList.toArray(args), types, null));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  /** Creates the component in its container in the current form, binds it there and sets its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object propertiesThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookup(containerName));
      addToCurrentFormEnvironment((Symbol) componentName, component);
      ((Procedure) propertiesThunk).apply0();
      return component;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Object lookup(Object componentName) {
    return ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) componentName);
  }

  /** Coerces each value by its type (text, number or boolean) to the Java type it is passed as. */
  private static Object[] coerce(Object[] values, Object types, Class<?>[] to) {
    Object[] typeNames = LList.toArray(types);
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      String type = typeNames[i].toString();
      Object value = values[i];
      if (type.equals("text")) {
        value = value.toString();
      } else if (type.equals("number") && to != null) {
        value = to[i] == float.class ? (Object) ((Number) value).floatValue() : (Object) ((Number) value).intValue();
      }
      coerced[i] = value;
    }
    return coerced;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
