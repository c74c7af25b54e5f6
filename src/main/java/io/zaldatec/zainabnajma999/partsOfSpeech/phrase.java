/*
 * Defines an App Inventor screen named phrase that holds a vertical arrangement with a web viewer
 * inside it. The web viewer loads a fixed web page when the screen initializes, and pressing back
 * opens the screen "main_page". run(CallContext) declares the screen's properties, event handlers
 * and components. In the REPL it applies each one at once through the runtime; otherwise it queues
 * them in lists that $define replays later. $define registers the queued events, builds each
 * component inside its container, fills global variables, forces the after-creation promises,
 * applies each component's property thunk and then initializes each component. dispatchEvent and
 * dispatchGenericEvent route component events to handlers looked up by symbol in the form
 * environment.
 */
package io.zaldatec.zainabnajma999.partsOfSpeech;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen itself: a Form whose Runnable run() executes the declaration body, and whose static
 * fields hold the symbols, type names and values that body uses.
 */
public class phrase extends Form implements Runnable {
  static final SimpleSymbol GET_MESSAGE_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_SYM;
  static final SimpleSymbol SEND_ERROR_SYM;
  static final SimpleSymbol DISPATCH_EVENT_SYM;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYM;
  static final SimpleSymbol LOOKUP_HANDLER_SYM;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
  static final SimpleSymbol ADD_TO_EVENTS_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENV_SYM;
  static final SimpleSymbol IS_BOUND_SYM;
  static final SimpleSymbol LOOKUP_IN_FORM_ENV_SYM;
  static final SimpleSymbol ADD_TO_FORM_ENV_SYM;
  static final SimpleSymbol ANDROID_LOG_FORM_SYM;
  static final SimpleSymbol GET_SIMPLE_NAME_SYM;
  /**
   * Filled by $define, which sets the field whose name equals the component symbol, so this
   * field's name must stay exactly "Vertical_Arrangement1".
   */
  public VerticalArrangement Vertical_Arrangement1;
  static final SimpleSymbol ZOOM_DISPLAY_SYM;
  /**
   * Filled by $define through a field set by name, like Vertical_Arrangement1, so the name must
   * match the symbol "Web_Viewer1".
   */
  public WebViewer Web_Viewer1;
  static final SimpleSymbol ZOOM_ENABLED_SYM;
  static final SimpleSymbol SCROLLBAR_SYM;
  static final SimpleSymbol HOME_URL_SYM;
  static final FString WEB_VIEWER_TYPE;
  static final FString WEB_VIEWER_TYPE_NAME;
  static final SimpleSymbol WIDTH_SYM;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT_SYM;
  static final FString VERTICAL_ARRANGEMENT_TYPE;
  static final FString VERTICAL_ARRANGEMENT_TYPE_NAME;
  static final PairWithPosition WEB_GO_TO_URL_LOCATION;
  static final SimpleSymbol PHRASE_BACK_PRESSED_SYM;
  static final SimpleSymbol WEB_VIEWER_SYM;
  static final SimpleSymbol TEXT_TYPE_SYM;
  static final SimpleSymbol TITLE_VISIBLE_SYM;
  static final SimpleSymbol BOOLEAN_TYPE_SYM;
  static final SimpleSymbol SHOW_OPTIONS_MENU_SYM;
  static final SimpleSymbol PRIMARY_COLOR_DARK_SYM;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol NUMBER_TYPE_SYM;
  static final SimpleSymbol PRIMARY_COLOR_SYM;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol TITLE_SYM;
  static final SimpleSymbol APP_NAME_SYM;
  static final SimpleSymbol APP_ID_SYM;
  static final SimpleSymbol NULL_VALUE_SYM;
  /**
   * Set to Boolean.FALSE at the start of each declaration run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols to the event handler methods, to the form itself under its own symbol, and to
   * each created component; lookups by symbol in event dispatch and component creation all go
   * through it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Pairs of (component symbol . event symbol), prepended as run declares them, so the newest is
   * at the head.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Four-element lists (container symbol, type name, component symbol, property thunk), prepended,
   * so $define reverses the list to get declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Two-element lists (variable symbol, value thunk) that $define evaluates into the global
   * variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Promises queued by run outside the REPL; $define forces them after all components exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Holds the live screen only after $define has run the declaration body; run resets it to null.
   */
  public static phrase phrase;
  static final SimpleSymbol PHRASE_SYM;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  /**
   * Thunk that yields null; $define registers it as the value of the global *the-null-value*.
   */
  static ModuleMethod nullValueThunk;
  public final ModuleMethod $define;
  /**
   * Sets the screen's own properties; outside the REPL run wraps it in a Promise so it is applied
   * only after the components exist.
   */
  static ModuleMethod formPropertiesThunk;
  static final SimpleSymbol PHRASE_INITIALIZE_SYM;
  public final ModuleMethod phrase$Initialize;
  public final ModuleMethod phrase$BackPressed;
  static ModuleMethod verticalArrangementReplThunk;
  static final SimpleSymbol INITIALIZE_SYM;
  static final SimpleSymbol BACK_PRESSED_SYM;
  static final SimpleSymbol VERTICAL_ARRANGEMENT_SYM;
  static ModuleMethod verticalArrangementThunk;
  static ModuleMethod webViewerReplThunk;
  static final SimpleSymbol GO_TO_URL_SYM;
  static ModuleMethod webViewerThunk;
  static final SimpleSymbol RECEIVE_SHARED_TEXT_SYM;
  static final PairWithPosition BACK_PRESSED_LOCATION;
  
  @Override
  public void run() {
    // Output of the declaration body is discarded by swapping in VoidConsumer; the original
    // consumer is kept so runCleanup can receive it together with any failure.
    final CallContext $ctx = CallContext.getInstance();
    final Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run($ctx);
      failure = null;
    }
    catch (Throwable e) {
      // The failure is caught rather than thrown here so that runCleanup always runs and decides
      // how the failure is handled.
      failure = e;
    }
    ModuleBody.runCleanup($ctx, failure, $result);
  }
  
  /**
   * Registers the module and builds one frame owned by this instance; every ModuleMethod created
   * below dispatches through that frame.
   */
  public phrase() {
    ModuleInfo.register(this);
    final phraseFrame frame = new phraseFrame();
    frame.owner = this;
    // The integer is the selector that phraseFrame switches on. Each one must match a case in the
    // frame's matchN and applyN methods for its arity.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, phrase.GET_SIMPLE_NAME_SYM, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, phrase.ANDROID_LOG_FORM_SYM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, phrase.ADD_TO_FORM_ENV_SYM, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, phrase.LOOKUP_IN_FORM_ENV_SYM, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, phrase.IS_BOUND_SYM, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, phrase.ADD_TO_GLOBAL_VAR_ENV_SYM, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, phrase.ADD_TO_EVENTS_SYM, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, phrase.ADD_TO_COMPONENTS_SYM, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, phrase.ADD_TO_GLOBAL_VARS_SYM, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, phrase.ADD_TO_FORM_DO_AFTER_SYM, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, phrase.SEND_ERROR_SYM, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, phrase.DISPATCH_EVENT_SYM, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, phrase.DISPATCH_GENERIC_EVENT_SYM, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, phrase.LOOKUP_HANDLER_SYM, 8194);
    (phrase.nullValueThunk = new ModuleMethod(frame, 17, null, 0)).setProperty("source-location", "/tmp/runtime2047847196235767800.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    phrase.formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.phrase$Initialize = new ModuleMethod(frame, 20, phrase.PHRASE_INITIALIZE_SYM, 0);
    this.phrase$BackPressed = new ModuleMethod(frame, 21, phrase.PHRASE_BACK_PRESSED_SYM, 0);
    phrase.verticalArrangementReplThunk = new ModuleMethod(frame, 22, null, 0);
    phrase.verticalArrangementThunk = new ModuleMethod(frame, 23, null, 0);
    phrase.webViewerReplThunk = new ModuleMethod(frame, 24, null, 0);
    phrase.webViewerThunk = new ModuleMethod(frame, 25, null, 0);
  }
  
  static Object nullValue() {
    return null;
  }
  
  // Declares the screen: its properties, event handlers and components,
  // either directly in the REPL or queued for $define.
  public final void run(final CallContext $ctx) {
    final Consumer $result = $ctx.consumer;
    // The runtime module has to be initialized before its REPL flag and helpers are read below.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen symbol, and the global one after that name
    // plus "-global-vars", so for this screen they are "phrase" and "phrase-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(phrase.PHRASE_SYM));
    final FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(phrase.PHRASE_SYM), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    // Cleared here and set again only at the end of $define, so code that reads it during the
    // declaration sees null.
    phrase.phrase = null;
    this.form$Mnname$Mnsymbol = phrase.PHRASE_SYM;
    // Resetting all four queues makes a second run start from empty lists instead of adding
    // duplicates to the previous ones.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // A REPL flag counts as set when it is anything other than Boolean.FALSE, following Scheme
    // truth, not Java's.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.APP_ID_SYM, "YOUR_APP_ID", phrase.TEXT_TYPE_SYM);
      runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.APP_NAME_SYM, "partsOfSpeech", phrase.TEXT_TYPE_SYM);
      runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.PRIMARY_COLOR_SYM, phrase.PRIMARY_COLOR_VALUE, phrase.NUMBER_TYPE_SYM);
      runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.PRIMARY_COLOR_DARK_SYM, phrase.PRIMARY_COLOR_DARK_VALUE, phrase.NUMBER_TYPE_SYM);
      runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.RECEIVE_SHARED_TEXT_SYM, "none", phrase.TEXT_TYPE_SYM);
      runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.SHOW_OPTIONS_MENU_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
      runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.TITLE_SYM, "phrase", phrase.TEXT_TYPE_SYM);
      // Only the result of the last property setter is written to the result consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.TITLE_VISIBLE_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM), $result);
    }
    else {
      // Outside the REPL, the same eight properties are deferred through setFormProperties, so the
      // two sets of values must be kept identical.
      this.addToFormDoAfterCreation(new Promise(phrase.formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are stored under symbols such as phrase$Initialize, which is the full event name
      // that lookupHandler builds from "phrase" and "Initialize".
      runtime.addToCurrentFormEnvironment(phrase.PHRASE_INITIALIZE_SYM, this.phrase$Initialize);
    }
    else {
      this.addToFormEnvironment(phrase.PHRASE_INITIALIZE_SYM, this.phrase$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered at once against the runtime's current form; otherwise
      // it is queued and registered against this form by $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "phrase", "Initialize");
    }
    else {
      this.addToEvents(phrase.PHRASE_SYM, phrase.INITIALIZE_SYM);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(phrase.PHRASE_BACK_PRESSED_SYM, this.phrase$BackPressed);
    }
    else {
      this.addToFormEnvironment(phrase.PHRASE_BACK_PRESSED_SYM, this.phrase$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "phrase", "BackPressed");
    }
    else {
      this.addToEvents(phrase.PHRASE_SYM, phrase.BACK_PRESSED_SYM);
    }
    // The field stays null until $define creates the component and sets it by name.
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(phrase.PHRASE_SYM, phrase.VERTICAL_ARRANGEMENT_TYPE, phrase.VERTICAL_ARRANGEMENT_SYM, phrase.verticalArrangementReplThunk), $result);
    }
    else {
      // The arrangement's container is the form symbol phrase, which $define binds to this form
      // before it creates any component.
      this.addToComponents(phrase.PHRASE_SYM, phrase.VERTICAL_ARRANGEMENT_TYPE_NAME, phrase.VERTICAL_ARRANGEMENT_SYM, phrase.verticalArrangementThunk);
    }
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The web viewer's container is Vertical_Arrangement1, so the arrangement must be created
      // first. addToComponents prepends, giving the list (web viewer, arrangement), and $define
      // reverses it to (arrangement, web viewer).
      Values.writeValues(runtime.addComponentWithinRepl(phrase.VERTICAL_ARRANGEMENT_SYM, phrase.WEB_VIEWER_TYPE, phrase.WEB_VIEWER_SYM, phrase.webViewerReplThunk), $result);
    }
    else {
      this.addToComponents(phrase.VERTICAL_ARRANGEMENT_SYM, phrase.WEB_VIEWER_TYPE_NAME, phrase.WEB_VIEWER_SYM, phrase.webViewerThunk);
    }
    runtime.initRuntime();
  }
  
  /**
   * Applies the eight form properties in the same order and with the same values as the REPL
   * branch of run, and returns the last setter's result.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.APP_ID_SYM, "YOUR_APP_ID", phrase.TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.APP_NAME_SYM, "partsOfSpeech", phrase.TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.PRIMARY_COLOR_SYM, phrase.PRIMARY_COLOR_VALUE, phrase.NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.PRIMARY_COLOR_DARK_SYM, phrase.PRIMARY_COLOR_DARK_VALUE, phrase.NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.RECEIVE_SHARED_TEXT_SYM, "none", phrase.TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.SHOW_OPTIONS_MENU_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.TITLE_SYM, "phrase", phrase.TEXT_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(phrase.PHRASE_SYM, phrase.TITLE_VISIBLE_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
  }
  
  /**
   * setThisForm has to come first so that the runtime resolves Web_Viewer1 against this screen;
   * the call then asks the web viewer to go to one fixed address, and the location pair is what
   * error reports point to.
   */
  public Object phrase$Initialize() {
    runtime.setThisForm();
    return runtime.callComponentMethod(phrase.WEB_VIEWER_SYM, phrase.GO_TO_URL_SYM, LList.list1("https://lessons.example/2020/12/the-phrase-and-its-kinds.html"), phrase.WEB_GO_TO_URL_LOCATION);
  }
  
  /**
   * Opens the screen named "main_page" through the open-another-screen primitive, after pointing
   * the runtime at this form.
   */
  public Object phrase$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("main_page"), phrase.BACK_PRESSED_LOCATION, "open another screen");
  }
  
  /**
   * The REPL variant sets the same two sizes as setVerticalArrangementProperties, height first and
   * then width.
   */
  static Object setVerticalArrangementPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(phrase.VERTICAL_ARRANGEMENT_SYM, phrase.HEIGHT_SYM, phrase.FILL_PARENT, phrase.NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(phrase.VERTICAL_ARRANGEMENT_SYM, phrase.WIDTH_SYM, phrase.FILL_PARENT, phrase.NUMBER_TYPE_SYM);
  }
  
  /**
   * Used as the arrangement's property thunk outside the REPL; $define calls it only after every
   * component has been built.
   */
  static Object setVerticalArrangementProperties() {
    runtime.setAndCoerceProperty$Ex(phrase.VERTICAL_ARRANGEMENT_SYM, phrase.HEIGHT_SYM, phrase.FILL_PARENT, phrase.NUMBER_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(phrase.VERTICAL_ARRANGEMENT_SYM, phrase.WIDTH_SYM, phrase.FILL_PARENT, phrase.NUMBER_TYPE_SYM);
  }
  
  /**
   * The REPL variant sets the same six web viewer properties as setWebViewerProperties, with the
   * same home address that Initialize loads.
   */
  static Object setWebViewerPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.HEIGHT_SYM, phrase.FILL_PARENT, phrase.NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.WIDTH_SYM, phrase.FILL_PARENT, phrase.NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.HOME_URL_SYM, "https://lessons.example/2020/12/the-phrase-and-its-kinds.html", phrase.TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.SCROLLBAR_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.ZOOM_DISPLAY_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.ZOOM_ENABLED_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
  }
  
  /**
   * Outside the REPL, $define runs this after all components exist, so HomeUrl and the other
   * settings are in place before callInitialize and the form's Initialize event.
   */
  static Object setWebViewerProperties() {
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.HEIGHT_SYM, phrase.FILL_PARENT, phrase.NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.WIDTH_SYM, phrase.FILL_PARENT, phrase.NUMBER_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.HOME_URL_SYM, "https://lessons.example/2020/12/the-phrase-and-its-kinds.html", phrase.TEXT_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.SCROLLBAR_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
    runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.ZOOM_DISPLAY_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
    return runtime.setAndCoerceProperty$Ex(phrase.WEB_VIEWER_SYM, phrase.ZOOM_ENABLED_SYM, Boolean.FALSE, phrase.BOOLEAN_TYPE_SYM);
  }
  
  /**
   * Gives the runtime class's simple name, which dispatchGenericEvent uses as the middle part of
   * the handler symbol; a null component throws NullPointerException.
   */
  public String getSimpleName(final Object component) {
    return component.getClass().getSimpleName();
  }
  
  /**
   * The body ignores the message, but callers still build the formatted text before they call it.
   */
  public void androidLogForm(final Object message) {
  }
  
  public void addToFormEnvironment(final Symbol name, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }
  
  /**
   * Returns the default both when the environment has not been made yet and when the symbol is
   * unbound, so a lookup before run never fails.
   */
  public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  public Object lookupInFormEnvironment(final Symbol name) {
    // Boolean.FALSE is the "not found" marker that dispatchGenericEvent tests against.
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  public boolean isBoundInFormEnvironment(final Symbol name) {
    // Unlike lookupInFormEnvironment, this does not check for a null environment, so calling it
    // before run throws NullPointerException.
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }
  
  public void addToEvents(final Object componentName, final Object eventName) {
    // $define walks this list without reversing it, so events are registered newest first:
    // BackPressed before Initialize.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(final Object containerName, final Object type, final Object componentName, final Object initThunk) {
    // Each entry is one four-element list; $define reads the container with car, the type with
    // cadr, the name with caddr and the thunk with cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, type, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(final Object var, final Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public void sendError(final Object error) {
    // A null error is passed on as a null string rather than as the text "null".
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  public void processException(final Object ex) {
    try {
      // The message is fetched through the named part getMessage, so any object with that method
      // works; a YailRuntimeError provides the alert title, anything else is titled "Runtime
      // Error".
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, phrase.GET_MESSAGE_SYM));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      // Any failure while building or showing the alert is rethrown unchanged and unchecked.
      throw rethrow(t);
    }
  }
  
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    // Three outcomes: the name is not bound, so the delegation is dropped and false is returned;
    // the name is bound to a different object, so false is returned; or the handler is applied to
    // the event arguments and true is returned.
    final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison ensures that only the exact component instance bound under that name
      // triggers the handler.
      if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException e) {
          e.printStackTrace();
          // A permission failure is shown as an error alert only when the form itself raised
          // PermissionNeeded; any other source goes to PermissionDenied with the missing
          // permission.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(e);
          }
          else {
            this.PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable e2) {
          // Any other failure is reported through processException, and the event counts as not
          // handled.
          this.androidLogForm(e2.getMessage());
          e2.printStackTrace();
          this.processException(e2);
          return false;
        }
      }
      return false;
    }
    // A name that is no longer bound in the form environment stops receiving further events
    // through delegation.
    EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return false;
  }
  
  @Override
  public void dispatchGenericEvent(final Component componentObject, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // The handler symbol is "any$" + class simple name + "$" + event, so a WebViewer with event
    // name E looks up any$WebViewer$E.
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", this.getSimpleName(componentObject), "$", eventName }));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE is the default from lookupInFormEnvironment and means no generic handler
    // exists, so the event is skipped.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Boolean, then the event
        // arguments; nothing is returned and failures are reported, not thrown.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons((notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE), LList.makeList(args, 0))));
      }
      catch (PermissionException e) {
        e.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(e);
        }
        else {
          this.PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
        }
      }
      catch (Throwable e2) {
        this.androidLogForm(e2.getMessage());
        e2.printStackTrace();
        this.processException(e2);
      }
    }
  }
  
  public Object lookupHandler(final Object componentName, final Object eventName) {
    // A null component or event name is passed to makeFullEventName as null instead of the text
    // "null".
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }
  
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before the declaration body runs, because that body
      // calls Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the declaration is shown through processException and setup continues;
        // other Throwables reach the outer catch and are rethrown.
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      // Set only after the declaration body has finished, because run resets it to null.
      phrase.phrase = this;
      // Binding the form under its own symbol lets the creation loop find "phrase" as the
      // container of Vertical_Arrangement1.
      this.addToFormEnvironment(phrase.PHRASE_SYM, this);
      for (Object eventList = this.events$Mnto$Mnregister; eventList != LList.Empty; eventList = ((Pair)eventList).getCdr()) {
        final Object componentAndEventName = ((Pair)eventList).getCar();
        final Object componentName = lists.car.apply1(componentAndEventName);
        final Object eventName = lists.cdr.apply1(componentAndEventName);
        // A null name in a queued pair is passed on as null instead of the text "null".
        EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
      }
      try {
        final LList componentList = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after run's own globals; prepended and then reversed below, it is evaluated after
        // them.
        this.addToGlobalVars(phrase.NULL_VALUE_SYM, phrase.nullValueThunk);
        // create each component inside its container and store it in its field
        for (Object list = componentList; list != LList.Empty; list = ((Pair)list).getCdr()) {
          final Object componentInfo = ((Pair)list).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          // The container must already be bound: the form was bound above, and each earlier
          // component is bound in an earlier iteration of this loop.
          final Object componentContainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Invoke.make builds the named type with the container as its constructor argument.
          final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globalVars != LList.Empty; globalVars = ((Pair)globalVars).getCdr()) {
          final Object varAndThunk = ((Pair)globalVars).getCar();
          final Object var = lists.car.apply1(varAndThunk);
          final Object valThunk = lists.cadr.apply1(varAndThunk);
          // Each value thunk is applied now and its result is stored, not the thunk itself.
          this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          // Forcing happens after every component exists, so deferred form properties can refer to
          // them.
          misc.force(((Pair)thunks).getCar());
        }
        for (Object list = componentList; list != LList.Empty; list = ((Pair)list).getCdr()) {
          final Object componentInfo = ((Pair)list).getCar();
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // An entry whose thunk is Boolean.FALSE has no properties to apply and is skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object list = componentList; list != LList.Empty; list = ((Pair)list).getCdr()) {
          final Object componentInfo = ((Pair)list).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // Components are initialized in creation order, after all properties have been applied,
          // reading each one back from its field.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError error) {
        // Only YailRuntimeError from the creation steps is shown as an alert here; any other
        // failure reaches the outer catch and is rethrown.
        this.processException(error);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  // Joins the names of the given symbols into one new symbol.
  public static SimpleSymbol symbolAppend(final Object[] symbols) {
    try {
      final LList symbolList = LList.makeList(symbols, 0);
      LList names = LList.Empty;
      Object rest = symbolList;
      while (rest != LList.Empty) {
        final Pair pair = (Pair)rest;
        rest = pair.getCdr();
        // Prepending builds the names in reverse, and reverseInPlace restores their order before
        // string-append joins them.
        names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type lets callers write throw rethrow(t) to end a branch.
    throw (T)thrown;
  }
  
  static {
    try {
      // readResolve returns the shared symbol for each name, so symbols here are the same objects
      // the runtime uses as environment keys.
      GET_MESSAGE_SYM = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_FORM_DO_AFTER_SYM = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SEND_ERROR_SYM = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      DISPATCH_EVENT_SYM = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      DISPATCH_GENERIC_EVENT_SYM = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      LOOKUP_HANDLER_SYM = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      ADD_TO_COMPONENTS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENV_SYM = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_SYM = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENV_SYM = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENV_SYM = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME_SYM = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      WEB_VIEWER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      ZOOM_ENABLED_SYM = (SimpleSymbol)new SimpleSymbol("ZoomEnabled").readResolve();
      ZOOM_DISPLAY_SYM = (SimpleSymbol)new SimpleSymbol("ZoomDisplay").readResolve();
      SCROLLBAR_SYM = (SimpleSymbol)new SimpleSymbol("Scrollbar").readResolve();
      HOME_URL_SYM = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      VERTICAL_ARRANGEMENT_TYPE_NAME = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WIDTH_SYM = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT_SYM = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      VERTICAL_ARRANGEMENT_SYM = (SimpleSymbol)new SimpleSymbol("Vertical_Arrangement1").readResolve();
      VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      BACK_PRESSED_SYM = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      PHRASE_BACK_PRESSED_SYM = (SimpleSymbol)new SimpleSymbol("phrase$BackPressed").readResolve();
      TEXT_TYPE_SYM = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Pairs the text symbol with a source position; the runtime uses it to point error reports
      // at the back-press block.
      BACK_PRESSED_LOCATION = PairWithPosition.make(phrase.TEXT_TYPE_SYM, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/sampleuser/partsOfSpeech/phrase.yail", 94288);
      INITIALIZE_SYM = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      PHRASE_INITIALIZE_SYM = (SimpleSymbol)new SimpleSymbol("phrase$Initialize").readResolve();
      // Same kind of source position as BACK_PRESSED_LOCATION, here for the GoToUrl call made by
      // Initialize.
      WEB_GO_TO_URL_LOCATION = PairWithPosition.make(phrase.TEXT_TYPE_SYM, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/sampleuser/partsOfSpeech/phrase.yail", 86160);
      GO_TO_URL_SYM = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      WEB_VIEWER_SYM = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      TITLE_VISIBLE_SYM = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      TITLE_SYM = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      BOOLEAN_TYPE_SYM = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      SHOW_OPTIONS_MENU_SYM = (SimpleSymbol)new SimpleSymbol("ShowOptionsMenu").readResolve();
      RECEIVE_SHARED_TEXT_SYM = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      // colors are stored as unsigned 32-bit ARGB values
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -16777216, 0 });
      PRIMARY_COLOR_DARK_SYM = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      NUMBER_TYPE_SYM = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -14575886, 0 });
      PRIMARY_COLOR_SYM = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      APP_NAME_SYM = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      APP_ID_SYM = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      // The global name under which $define stores the value of nullValueThunk.
      NULL_VALUE_SYM = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      PHRASE_SYM = (SimpleSymbol)new SimpleSymbol("phrase").readResolve();
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
}
