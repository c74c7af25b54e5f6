/*
 * Defines one App Inventor screen that is built in two phases outside the live REPL:
 * run(CallContext) records form properties, event handlers, events and two components in the list
 * fields, and $define later works through those lists in a fixed order to register events, build
 * each component inside its container, bind globals, apply properties and initialize components.
 * In REPL mode, run applies the same settings straight to the runtime's current form instead.
 * Event dispatch looks up handlers by symbol in form$Mnenvironment, which run creates and later
 * steps fill. Scheme code reaches the Java methods through ModuleMethod fields built in the
 * constructor, each tagged with a selector that clauseFrame switches on.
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
 * Extends Form so the screen itself is the object EventDispatcher delegates events to, and
 * implements Runnable so run() can drive the module body.
 */
public class clause extends Form implements Runnable {
   /**
    * Set to null at the start of run and to the live instance in $define after run returns, so it
    * is null between those two points.
    */
   public static clause clause;
   /**
    * Static procedure handles, reassigned on every constructor call so they point at the newest
    * instance's frame; run passes them as component init thunks or wraps designerPropertiesProc in
    * a Promise.
    */
   static ModuleMethod nullValueProc = null;
   static ModuleMethod designerPropertiesProc = null;
   static ModuleMethod verticalArrangementPropertiesProc = null;
   static ModuleMethod verticalArrangementProperties2Proc = null;
   static ModuleMethod webViewerPropertiesProc = null;
   static ModuleMethod webViewerProperties2Proc = null;
   /**
    * Symbols used as environment keys, property names and procedure names, all built once in the
    * static initializer.
    */
   static final SimpleSymbol lookupHandlerSymbol;
   static final SimpleSymbol dispatchGenericEventSymbol;
   static final SimpleSymbol dispatchEventSymbol;
   static final SimpleSymbol sendErrorSymbol;
   static final SimpleSymbol addToFormDoAfterCreationSymbol;
   static final SimpleSymbol addToGlobalVarsSymbol;
   static final SimpleSymbol addToComponentsSymbol;
   static final SimpleSymbol addToEventsSymbol;
   static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
   static final SimpleSymbol isBoundInFormEnvironmentSymbol;
   static final SimpleSymbol lookupInFormEnvironmentSymbol;
   static final SimpleSymbol addToFormEnvironmentSymbol;
   static final SimpleSymbol androidLogFormSymbol;
   static final SimpleSymbol getSimpleNameSymbol;
   /**
    * Component class names as FString type names: the REPL path hands the *ReplType copies to
    * addComponentWithinRepl, and the deferred path stores the others for Invoke.make in $define.
    */
   static final FString webViewerType;
   static final SimpleSymbol zoomEnabledSymbol;
   static final SimpleSymbol zoomDisplaySymbol;
   static final SimpleSymbol scrollbarSymbol;
   static final SimpleSymbol homeUrlSymbol;
   static final FString webViewerReplType;
   static final FString verticalArrangementType;
   static final SimpleSymbol widthSymbol;
   static final IntNum fillParent;
   static final SimpleSymbol heightSymbol;
   static final SimpleSymbol verticalArrangement1Symbol;
   static final FString verticalArrangementReplType;
   static final SimpleSymbol backPressedSymbol;
   static final SimpleSymbol backPressedHandlerSymbol;
   static final SimpleSymbol textSymbol;
   /**
    * One-element type lists (text) that describe the single argument of open-another-screen and
    * GoToUrl; PairWithPosition also records a file name and position alongside the list.
    */
   static final PairWithPosition openScreenArgTypes;
   static final SimpleSymbol initializeSymbol;
   static final SimpleSymbol initializeHandlerSymbol;
   static final PairWithPosition goToUrlArgTypes;
   static final SimpleSymbol goToUrlSymbol;
   static final SimpleSymbol webViewer1Symbol;
   static final SimpleSymbol titleVisibleSymbol;
   static final SimpleSymbol titleSymbol;
   static final SimpleSymbol booleanSymbol;
   static final SimpleSymbol showOptionsMenuSymbol;
   static final SimpleSymbol receiveSharedTextSymbol;
   static final IntNum primaryColorDarkValue;
   static final SimpleSymbol primaryColorDarkSymbol;
   static final SimpleSymbol numberSymbol;
   static final IntNum primaryColorValue;
   static final SimpleSymbol primaryColorSymbol;
   static final SimpleSymbol appNameSymbol;
   static final SimpleSymbol appIdSymbol;
   static final SimpleSymbol theNullValueSymbol;
   static final SimpleSymbol getMessageSymbol;
   static final SimpleSymbol clauseSymbol;
   /**
    * Debug flag for the form, reset to false on every run.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Filled reflectively by SlotSet in $define, which uses the component's symbol as the field
    * name, so each field name must match its symbol exactly.
    */
   public VerticalArrangement Vertical_Arrangement1;
   public WebViewer Web_Viewer1;
   /**
    * Built by cons in run, so each list holds its entries newest first; $define reverses the
    * component, global and after-creation lists before use, but not the events list.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to components, to the form itself and to event handler procedures;
    * global$Mnvar$Mnenvironment separately holds the global variables bound in $define.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Procedure objects that expose the Java methods below to Scheme; the constructor creates each
    * one with a selector that clauseFrame maps back to the method.
    */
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
   public final ModuleMethod $define;
   public final ModuleMethod clause$Initialize;
   public final ModuleMethod clause$BackPressed;

   static {
      try {
         // readResolve yields the shared interned symbol, so environment lookups keyed by these
         // fields match symbols produced elsewhere by string$To$Symbol.
         lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
         dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
         webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
         zoomEnabledSymbol = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
         zoomDisplaySymbol = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
         scrollbarSymbol = (SimpleSymbol) new SimpleSymbol("Scrollbar").readResolve();
         homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
         webViewerReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
         verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         fillParent = IntNum.make(-2);
         heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
         verticalArrangementReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
         backPressedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("clause$BackPressed").readResolve();
         // textSymbol must be assigned before the two PairWithPosition lists below, because both
         // embed it.
         textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         openScreenArgTypes = PairWithPosition.make(textSymbol, LList.Empty,
               "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/sampleuser/partsOfSpeech/clause.yail",
               94288);
         initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("clause$Initialize").readResolve();
         goToUrlArgTypes = PairWithPosition.make(textSymbol, LList.Empty,
               "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/sampleuser/partsOfSpeech/clause.yail",
               86156);
         goToUrlSymbol = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
         webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
         titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
         titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         showOptionsMenuSymbol = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
         receiveSharedTextSymbol = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
         // Colors are stored as unsigned 32-bit ARGB values
         primaryColorDarkValue = IntNum.make(new int[] {-16777216, 0});
         primaryColorDarkSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
         numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         // Built like the dark color above: one low word followed by a zero high word.
         primaryColorValue = IntNum.make(new int[] {-14575886, 0});
         primaryColorSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
         appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         appIdSymbol = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
         theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         clauseSymbol = (SimpleSymbol) new SimpleSymbol("clause").readResolve();
      } catch (Throwable throwable) {
         // A checked Throwable escapes unchanged; because it comes from a static initializer, the
         // JVM reports it wrapped in ExceptionInInitializerError and the class becomes unusable.
         throw rethrow(throwable);
      }
   }

   /**
    * Resets every list and environment field and then, depending on the runtime's REPL flag,
    * either applies each setting at once or queues it for $define. Running it again discards
    * anything registered earlier. Values written to result go to whatever consumer the caller
    * installed, and run() installs VoidConsumer.
    */
   public final void run(CallContext context) {
      Consumer result = context.consumer;
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // Both environments are named after the screen symbol; the global one gets a -global-vars
      // suffix, giving clause-global-vars.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(clauseSymbol));
      FString globalVarsName = strings.stringAppend(new Object[] {misc.symbol$To$String(clauseSymbol), "-global-vars"});
      global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      clause = null;
      form$Mnname$Mnsymbol = clauseSymbol;
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // REPL branch: properties go straight to the live form, and the result of the last set is
      // written to the consumer. Otherwise the whole designer property block is wrapped in a
      // Promise, which $define forces after the components exist.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(clauseSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
         runtime.setAndCoerceProperty$Ex(clauseSymbol, appNameSymbol, "partsOfSpeech", textSymbol);
         runtime.setAndCoerceProperty$Ex(clauseSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
         runtime.setAndCoerceProperty$Ex(clauseSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
         runtime.setAndCoerceProperty$Ex(clauseSymbol, receiveSharedTextSymbol, "none", textSymbol);
         runtime.setAndCoerceProperty$Ex(clauseSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
         runtime.setAndCoerceProperty$Ex(clauseSymbol, titleSymbol, "clause", textSymbol);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(clauseSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), result);
      } else {
         addToFormDoAfterCreation(new Promise(designerPropertiesProc));
      }
      // Each handler procedure is bound under its handler symbol, such as clause$Initialize: in
      // the runtime's current form environment for the REPL, otherwise in this form's own
      // environment.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, clause$Initialize);
      } else {
         addToFormEnvironment(initializeHandlerSymbol, clause$Initialize);
      }
      // The REPL registers delegation at once against the runtime's current form; the deferred
      // path records the pair (clause . Initialize) so $define can register it against this
      // instance.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "clause",
               "Initialize");
      } else {
         addToEvents(clauseSymbol, initializeSymbol);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, clause$BackPressed);
      } else {
         addToFormEnvironment(backPressedHandlerSymbol, clause$BackPressed);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "clause",
               "BackPressed");
      } else {
         addToEvents(clauseSymbol, backPressedSymbol);
      }
      // Cleared before the component is recreated; on the deferred path, SlotSet fills it in
      // $define.
      Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(clauseSymbol, verticalArrangementReplType,
               verticalArrangement1Symbol, verticalArrangementPropertiesProc), result);
      } else {
         // The container is the screen symbol, which resolves in $define because the form binds
         // itself under clauseSymbol before any component is created.
         addToComponents(clauseSymbol, verticalArrangementType, verticalArrangement1Symbol,
               verticalArrangementProperties2Proc);
      }
      Web_Viewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Web_Viewer1 sits inside Vertical_Arrangement1, so the arrangement must be created
         // first; on the deferred path this order holds because $define reverses the list.
         Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, webViewerReplType,
               webViewer1Symbol, webViewerPropertiesProc), result);
      } else {
         addToComponents(verticalArrangement1Symbol, webViewerType, webViewer1Symbol, webViewerProperties2Proc);
      }
      runtime.initRuntime();
   }

   /**
    * Designer-set screen properties, reached through designerPropertiesProc (selector 19) on the
    * deferred path; returns the result of the last property set.
    */
   static Object designerProperties() {
      runtime.setAndCoerceProperty$Ex(clauseSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
      runtime.setAndCoerceProperty$Ex(clauseSymbol, appNameSymbol, "partsOfSpeech", textSymbol);
      runtime.setAndCoerceProperty$Ex(clauseSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(clauseSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(clauseSymbol, receiveSharedTextSymbol, "none", textSymbol);
      runtime.setAndCoerceProperty$Ex(clauseSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(clauseSymbol, titleSymbol, "clause", textSymbol);
      return runtime.setAndCoerceProperty$Ex(clauseSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
   }

   /**
    * Bound as clause$Initialize: makes this the runtime's current form, then calls GoToUrl on
    * Web_Viewer1 with one text argument typed by goToUrlArgTypes. Web_Viewer1 must already exist
    * when this runs.
    */
   public Object clause$Initialize() {
      runtime.setThisForm();
      return runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
            LList.list1("https://www.lenglishgrammar.com/2021/03/clause-and-its-types.html"), goToUrlArgTypes);
   }

   /**
    * Bound as clause$BackPressed: calls the open-another-screen primitive with the screen name
    * main_page, checked against openScreenArgTypes. Anything it throws reaches the catch blocks in
    * dispatchEvent.
    */
   public Object clause$BackPressed() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("main_page"), openScreenArgTypes,
            "open another screen");
   }

   /**
    * Sets Height and then Width to fillParent; the REPL path passes it to addComponentWithinRepl,
    * while verticalArrangementProperties2 carries the same settings for the deferred path.
    */
   static Object verticalArrangementProperties() {
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, fillParent, numberSymbol);
   }

   static Object verticalArrangementProperties2() {
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, fillParent, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, fillParent, numberSymbol);
   }

   /**
    * Sets the home page of Web_Viewer1 and turns scrollbar, zoom display and zoom enabled off;
    * used on the REPL path, while webViewerProperties2 applies the same settings when $define runs
    * the init thunks.
    */
   static Object webViewerProperties() {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol,
            "https://www.lenglishgrammar.com/2021/03/clause-and-its-types.html", textSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, scrollbarSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
      return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
   }

   static Object webViewerProperties2() {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol,
            "https://www.lenglishgrammar.com/2021/03/clause-and-its-types.html", textSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, scrollbarSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
      return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
   }

   /**
    * Returns the class name without its package and is used to build generic handler names; a null
    * argument throws NullPointerException from getClass.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   // Logging is a no-op for this screen.
   public void androidLogForm(Object message) {
   }

   /**
    * Rebinding a symbol replaces its value. form$Mnenvironment must already exist, so this works
    * only once run has created it.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0,
            new Object[] {"Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object}));
      form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue both when the environment has not been built yet and when the symbol is
    * unbound.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
            : defaultValue;
   }

   /**
    * Unlike lookupInFormEnvironment, this has no null check: calling it before run creates the
    * environment throws NullPointerException.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return form$Mnenvironment.isBound(name);
   }

   /**
    * Works like addToFormEnvironment but on global variables; $define uses it to bind each queued
    * global to its thunk's result.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0,
            new Object[] {"Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object}));
      global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends a (component . event) pair and keeps duplicates; $define walks this list newest
    * first without reversing it.
    */
   public void addToEvents(Object componentName, Object eventName) {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * Prepends a four-item entry (container type name init-thunk), which $define reads back with
    * car, cadr, caddr and cadddr; a Boolean.FALSE thunk is skipped there.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
            components$Mnto$Mncreate);
   }

   /**
    * Each entry is (var thunk); $define binds var to the thunk's result in the global environment.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * $define forces these with misc.force, so they may be Promises such as the designer-properties
    * one.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Forwards the error's string form to RetValManager, passing null through as null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Reads the message by looking up getMessage on ex as a named part and applying it with no
    * arguments. It then passes the message, the error type (the YailRuntimeError's own, otherwise
    * "Runtime Error") and the label End Application to RuntimeErrorAlert.alert. Anything thrown
    * along the way escapes unchecked through rethrow.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
         RuntimeErrorAlert.alert(this,
               message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Runs the handler only when the component name is bound, and bound to this very object (==
    * identity), so a name pointing at another component is ignored. Returns true only when the
    * handler finishes without throwing. If the name is not bound at all, delegation for that name
    * and event is unregistered.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
         Object[] args) {
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      boolean handled;
      if (isBoundInFormEnvironment(registeredObject)) {
         if (lookupInFormEnvironment(registeredObject) == componentObject) {
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
               // The event arguments are passed as a Scheme list; for example, an args array of
               // length 2 becomes a two-element list.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (PermissionException exception) {
               exception.printStackTrace();
               // A permission failure raised by the form's own PermissionNeeded event is shown as
               // a runtime error; any other is handed to PermissionDenied with the permission the
               // exception names.
               if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                  processException(exception);
               } else {
                  PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               }
               handled = false;
            } catch (Throwable exception) {
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }
      return handled;
   }

   /**
    * Looks up an optional catch-all handler by a symbol built from the component's simple class
    * name and the event name; for example, a WebViewer raising Initialize looks for
    * any$WebViewer$Initialize. An unbound symbol yields Boolean.FALSE, and nothing runs. The
    * handler receives the component, notAlreadyHandled as a Scheme boolean, then the event
    * arguments.
    */
   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
         Object[] args) {
      // Generic handlers are registered as any$<ComponentType>$<EventName>
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(
            strings.stringAppend(new Object[] {"any$", getSimpleName(componentObject), "$", eventName}));
      Object handler = lookupInFormEnvironment(handlerSymbol);
      if (handler != Boolean.FALSE) {
         try {
            Scheme.apply.apply2(handler,
                  lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
               processException(exception);
            } else {
               PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
         }
      }
   }

   /**
    * Converts both names to strings (null passes through as null), lets
    * EventDispatcher.makeFullEventName build the full event name, and looks that symbol up, giving
    * Boolean.FALSE when it is unbound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
   }

   /**
    * Runs the module body and then works through the queued lists. Order matters: the form must be
    * bound under clauseSymbol before components are built, containers before their children,
    * globals and designer properties before component properties, and component initialization
    * comes last. A YailRuntimeError during construction is shown through processException; other
    * failures escape through rethrow.
    */
   @Override
   public void $define() {
      try {
         // Scheme must be the default language before run evaluates any Scheme procedures.
         Language.setDefaults(Scheme.getInstance());
         try {
            // Any Exception that escapes run() is logged and shown, and construction continues.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         clause = this;
         // Binds the form under its own name, which is the container symbol stored for
         // Vertical_Arrangement1.
         addToFormEnvironment(clauseSymbol, this);
         // Registers delegation to this form for each (component . event) pair, newest first.
         for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
            Object eventInfo = ((Pair) events).getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this,
                  componentName == null ? null : componentName.toString(),
                  eventName == null ? null : eventName.toString());
         }
         try {
            // Reversed so components come back in registration order: the stored list
            // (Web_Viewer1-entry Vertical_Arrangement1-entry) becomes (Vertical_Arrangement1-entry
            // Web_Viewer1-entry), so the arrangement exists before the viewer looks it up as its
            // container. The two loops further down reuse this reversed list.
            LList components = lists.reverse(components$Mnto$Mncreate);
            // Globals live in their own list, so this entry is still picked up by the loop below,
            // which binds *the-null-value* to the null that nullValueProc returns.
            addToGlobalVars(theNullValueSymbol, nullValueProc);
            // Create every component inside its container and bind it to its field
            for (Object list = components; list != LList.Empty; list = ((Pair) list).getCdr()) {
               Object componentInfo = ((Pair) list).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               // An unbound container name yields Boolean.FALSE, which becomes the constructor
               // argument.
               Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
               // Invoke.make constructs the type named by the string, with the container as its
               // single argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new component in the field named by its symbol and binds it in the
               // form environment, which is the binding dispatchEvent's identity check compares
               // against.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               addToFormEnvironment((Symbol) componentName, componentObject);
            }
            // Each global is set to the value its thunk returns, in registration order.
            for (Object list = lists.reverse(global$Mnvars$Mnto$Mncreate); list != LList.Empty;
                  list = ((Pair) list).getCdr()) {
               Object varVal = ((Pair) list).getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
            }
            // Forces the after-creation thunks in registration order. On the deferred path this is
            // the designer-properties Promise, so screen properties are set only now, after every
            // component exists.
            for (Object list = lists.reverse(form$Mndo$Mnafter$Mncreation); list != LList.Empty;
                  list = ((Pair) list).getCdr()) {
               misc.force(((Pair) list).getCar());
            }
            // Runs each component's property procedure in creation order, so containers get their
            // properties before their children; entries whose thunk is Boolean.FALSE are skipped.
            for (Object list = components; list != LList.Empty; list = ((Pair) list).getCdr()) {
               Object componentInfo = ((Pair) list).getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            // Finally each component, read back from its field, goes to callInitialize, after
            // every property has been set.
            for (Object list = components; list != LList.Empty; list = ((Pair) list).getCdr()) {
               Object componentInfo = ((Pair) list).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol; for example, symbols a and bc give abc.
    * The names are collected in reverse, then reversed in place before string-append. A non-Symbol
    * argument fails the cast and escapes through rethrow.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) {
      try {
         LList symbols = LList.makeList(argsArray, 0);
         LList names = LList.Empty;
         Object rest = symbols;
         while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
         }
         return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Supplies the value of *the-null-value* and is reached through nullValueProc.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Each ModuleMethod pairs the shared frame with a selector number, and the match and apply
    * switches in clauseFrame must use the same numbers; renumbering one side breaks the calls. The
    * frame's screen field points back here so instance methods run on this object.
    */
   public clause() {
      ModuleInfo.register(this);
      clauseFrame frame = new clauseFrame();
      frame.screen = this;
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
      send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
      process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
      dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
      // Procedures with a null name are anonymous thunks, used as property initializers or as the
      // null-value source.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime2047847196235767800.scm:615");
      nullValueProc = nullValueMethod;
      $define = new ModuleMethod(frame, 18, "$define", 0);
      designerPropertiesProc = new ModuleMethod(frame, 19, null, 0);
      clause$Initialize = new ModuleMethod(frame, 20, initializeHandlerSymbol, 0);
      clause$BackPressed = new ModuleMethod(frame, 21, backPressedHandlerSymbol, 0);
      verticalArrangementPropertiesProc = new ModuleMethod(frame, 22, null, 0);
      verticalArrangementProperties2Proc = new ModuleMethod(frame, 23, null, 0);
      webViewerPropertiesProc = new ModuleMethod(frame, 24, null, 0);
      webViewerProperties2Proc = new ModuleMethod(frame, 25, null, 0);
   }

   /**
    * One-argument form that defaults to Boolean.FALSE, the value dispatchGenericEvent treats as no
    * handler.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * Entry point used by $define: output from run(CallContext) goes to VoidConsumer and is
    * discarded, while the caller's consumer is saved and handed, together with any error, to
    * ModuleBody.runCleanup.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         run(context);
         error = null;
      } catch (Throwable thrown) {
         error = thrown;
      }
      ModuleBody.runCleanup(context, error, consumer);
   }

   /**
    * Generic erasure lets a checked Throwable escape undeclared. Returning RuntimeException lets
    * callers write throw rethrow(t), so the compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
