/*
 * Builds an App Inventor screen with a bold heading label and sixteen buttons inside a vertical
 * arrangement; fifteen of the buttons open another screen named by a fixed string, and the
 * BackPressed handler calls the close-application primitive. run works in one of two modes, chosen
 * by runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. When that flag is not FALSE, it sets properties, adds
 * components and registers events at once through the runtime. Otherwise it pushes entries onto
 * four per-instance queues: components, events, global variables and after-creation promises.
 * $define then calls run and drains those queues in a fixed order. Later events reach their
 * handlers through dispatchEvent, which looks handlers up by name in form-environment.
 */
package io.zaldatec.zainabnajma999.partsOfSpeech;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Screen main_page: a bold heading label above a vertical arrangement of sixteen buttons. run
 * queues or applies the screen's setup, and $define builds the screen from those queues.
 */
public class main_page extends Form implements Runnable {
  /**
   * The symbols from here down are built once in the static block. There, readResolve swaps each
   * new SimpleSymbol for the shared interned one, so identity comparisons against same-named
   * symbols made elsewhere hold for the environment lookups below.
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
   * A ...ClickName symbol does two jobs: it names the handler ModuleMethod, and it is the key run
   * binds that handler under. lookupHandler rebuilds the key from the component and event names
   * through EventDispatcher.makeFullEventName, so this text has to equal what that call produces
   * for verbsButtonName and Click.
   */
  static final SimpleSymbol verbsClickName;
  static final SimpleSymbol textType;
  /**
   * This is a one-element list holding the text type symbol. The click handler passes it to
   * callYailPrimitive as the type list for its single screen-name argument, so it must have as
   * many entries as the value list.
   */
  static final PairWithPosition verbsClickArgTypes;
  /**
   * The component type is a fully qualified class name. $define hands it to Invoke.make together
   * with the container object, so the class needs a constructor that accepts that container.
   */
  static final FString verbsType;
  /**
   * This is the value the verbs init thunks write into BackgroundColor. All sixteen button color
   * constants are built from the same two words, so the buttons share one background color.
   */
  static final IntNum verbsColor;
  static final SimpleSymbol verbsButtonName;
  /**
   * The class name is the same as verbsType but is kept as a separate constant. Only the REPL
   * branch of run uses it, passing it to addComponentWithinRepl.
   */
  static final FString verbsReplType;
  static final SimpleSymbol punctuationClickName;
  static final PairWithPosition punctuationClickArgTypes;
  static final FString punctuationType;
  static final IntNum punctuationColor;
  static final SimpleSymbol punctuationButtonName;
  static final FString punctuationReplType;
  static final SimpleSymbol prepositionsClickName;
  static final PairWithPosition prepositionsClickArgTypes;
  static final FString prepositionsType;
  static final IntNum prepositionsColor;
  static final SimpleSymbol prepositionsButtonName;
  static final FString prepositionsReplType;
  static final SimpleSymbol pronounsClickName;
  static final PairWithPosition pronounsClickArgTypes;
  static final FString pronounsType;
  static final IntNum pronounsColor;
  static final SimpleSymbol pronounsButtonName;
  static final FString pronounsReplType;
  static final SimpleSymbol phrasesClickName;
  static final PairWithPosition phrasesClickArgTypes;
  static final FString phrasesType;
  static final IntNum phrasesColor;
  static final SimpleSymbol phrasesButtonName;
  static final FString phrasesReplType;
  static final SimpleSymbol participlesClickName;
  static final PairWithPosition participlesClickArgTypes;
  static final FString participlesType;
  static final IntNum participlesColor;
  static final SimpleSymbol participlesButtonName;
  static final FString participlesReplType;
  static final SimpleSymbol nounsClickName;
  static final PairWithPosition nounsClickArgTypes;
  static final FString nounsType;
  static final IntNum nounsColor;
  static final SimpleSymbol nounsButtonName;
  static final FString nounsReplType;
  static final SimpleSymbol interjectionsClickName;
  static final PairWithPosition interjectionsClickArgTypes;
  static final FString interjectionsType;
  static final IntNum interjectionsColor;
  static final SimpleSymbol interjectionsButtonName;
  static final FString interjectionsReplType;
  static final SimpleSymbol gerundClickName;
  static final PairWithPosition gerundClickArgTypes;
  static final FString gerundType;
  static final IntNum gerundColor;
  static final SimpleSymbol gerundButtonName;
  static final FString gerundReplType;
  static final FString digraphsType;
  static final IntNum digraphsColor;
  static final SimpleSymbol digraphsButtonName;
  static final FString digraphsReplType;
  static final SimpleSymbol conjunctionsClickName;
  static final PairWithPosition conjunctionsClickArgTypes;
  static final FString conjunctionsType;
  static final IntNum conjunctionsColor;
  static final SimpleSymbol conjunctionsButtonName;
  static final FString conjunctionsReplType;
  static final SimpleSymbol clausesClickName;
  static final PairWithPosition clausesClickArgTypes;
  static final FString clausesType;
  static final IntNum clausesColor;
  static final SimpleSymbol clausesButtonName;
  static final FString clausesReplType;
  static final SimpleSymbol articlesClickName;
  static final PairWithPosition articlesClickArgTypes;
  static final FString articlesType;
  static final IntNum articlesColor;
  static final SimpleSymbol articlesButtonName;
  static final FString articlesReplType;
  static final SimpleSymbol apostropheClickName;
  static final PairWithPosition apostropheClickArgTypes;
  static final FString apostropheType;
  static final IntNum apostropheColor;
  static final SimpleSymbol apostropheButtonName;
  static final FString apostropheReplType;
  static final SimpleSymbol adverbClickName;
  static final PairWithPosition adverbClickArgTypes;
  static final FString adverbType;
  static final IntNum adverbColor;
  static final SimpleSymbol adverbButtonName;
  static final FString adverbReplType;
  /**
   * run queues this event name with each button that has a click handler. $define later turns
   * every (button . Click) pair into a registerEventForDelegation call using the two names as
   * strings.
   */
  static final SimpleSymbol clickEvent;
  static final SimpleSymbol adjectiveClickName;
  static final PairWithPosition adjectiveClickArgTypes;
  static final FString adjectiveType;
  static final IntNum buttonHeight;
  /**
   * The init thunks of all sixteen buttons write this into FontSize. Label1 uses label1FontSize
   * instead, so changing this does not touch the heading.
   */
  static final IntNum buttonFontSize;
  static final IntNum adjectiveColor;
  /**
   * This property symbol is written only by the button init thunks. The label and the arrangement
   * keep whatever background they get by default.
   */
  static final SimpleSymbol backgroundColorProperty;
  static final SimpleSymbol adjectiveButtonName;
  static final FString adjectiveReplType;
  static final FString verticalArrangement1Type;
  /**
   * The same Height symbol serves the arrangement, which receives fillParent, and the buttons,
   * which receive buttonHeight.
   */
  static final SimpleSymbol heightProperty;
  static final SimpleSymbol verticalArrangement1Name;
  static final FString verticalArrangement1ReplType;
  static final FString label1Type;
  static final IntNum centerAlignment;
  static final SimpleSymbol textAlignmentProperty;
  static final SimpleSymbol textProperty;
  /**
   * This one value is written to Label1's Width, to both Width and Height of
   * Vertical_Arrangement1, and to the Width of all sixteen buttons.
   */
  static final IntNum fillParent;
  static final SimpleSymbol widthProperty;
  static final IntNum label1FontSize;
  /**
   * FontSize is set twice over: label1FontSize goes to Label1, and buttonFontSize goes to every
   * button.
   */
  static final SimpleSymbol fontSizeProperty;
  static final SimpleSymbol fontBoldProperty;
  static final SimpleSymbol label1Name;
  static final FString label1ReplType;
  static final SimpleSymbol backPressedEvent;
  static final SimpleSymbol backPressedHandlerName;
  static final SimpleSymbol titleProperty;
  static final SimpleSymbol showOptionsMenuProperty;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol scrollableProperty;
  static final SimpleSymbol receiveSharedTextProperty;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol primaryColorDarkProperty;
  static final SimpleSymbol numberType;
  static final IntNum primaryColorValue;
  static final SimpleSymbol primaryColorProperty;
  /**
   * AppName is set from run's REPL branch and from formInit. Both write the same text, so the two
   * modes agree.
   */
  static final SimpleSymbol appNameProperty;
  static final SimpleSymbol appIdProperty;
  /**
   * $define adds this symbol as a global variable whose value thunk is nullValueThunk. run queues
   * no global variables, so this is the only entry the global-variable loop processes.
   */
  static final SimpleSymbol theNullValueSymbol;
  /**
   * processException passes this symbol to GetNamedPart. The message is therefore read by name
   * through Kawa rather than by a typed getMessage call.
   */
  static final SimpleSymbol getMessageSymbol;
  /**
   * This symbol names the screen itself. It names form-environment in run, serves as the container
   * name for Label1 and Vertical_Arrangement1, and is the key $define binds this instance under.
   */
  static final SimpleSymbol formNameSymbol;
  /**
   * The thunks from here down are static yet assigned in the constructor, so every construction
   * replaces them with methods tied to the newest frame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formInitThunk = null;
  /**
   * Every component gets a pair of thunks. The Repl one goes to addComponentWithinRepl in REPL
   * mode; the Build one is stored in the components queue and applied by $define once all
   * components exist.
   */
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1BuildThunk = null;
  static ModuleMethod verticalArrangementReplThunk = null;
  static ModuleMethod verticalArrangementBuildThunk = null;
  static ModuleMethod adjectiveReplThunk = null;
  static ModuleMethod adjectiveBuildThunk = null;
  static ModuleMethod adverbReplThunk = null;
  static ModuleMethod adverbBuildThunk = null;
  static ModuleMethod apostropheReplThunk = null;
  static ModuleMethod apostropheBuildThunk = null;
  static ModuleMethod articlesReplThunk = null;
  static ModuleMethod articlesBuildThunk = null;
  static ModuleMethod clausesReplThunk = null;
  static ModuleMethod clausesBuildThunk = null;
  static ModuleMethod conjunctionsReplThunk = null;
  static ModuleMethod conjunctionsBuildThunk = null;
  static ModuleMethod digraphsReplThunk = null;
  static ModuleMethod digraphsBuildThunk = null;
  static ModuleMethod gerundReplThunk = null;
  static ModuleMethod gerundBuildThunk = null;
  static ModuleMethod interjectionsReplThunk = null;
  static ModuleMethod interjectionsBuildThunk = null;
  static ModuleMethod nounsReplThunk = null;
  static ModuleMethod nounsBuildThunk = null;
  static ModuleMethod participlesReplThunk = null;
  static ModuleMethod participlesBuildThunk = null;
  static ModuleMethod phrasesReplThunk = null;
  static ModuleMethod phrasesBuildThunk = null;
  static ModuleMethod pronounsReplThunk = null;
  static ModuleMethod pronounsBuildThunk = null;
  static ModuleMethod prepositionsReplThunk = null;
  static ModuleMethod prepositionsBuildThunk = null;
  static ModuleMethod punctuationReplThunk = null;
  static ModuleMethod punctuationBuildThunk = null;
  static ModuleMethod verbsReplThunk = null;
  static ModuleMethod verbsBuildThunk = null;
  /**
   * This points at the live screen. run sets it to null first, and $define assigns this instance
   * after run returns, so it stays null while the screen is being described.
   */
  public static main_page main_page;
  public Boolean $Stdebug$Mnform$St;
  /**
   * $define fills these fields reflectively through SlotSet, using the component-name symbol as
   * the field name. Each field name must therefore stay identical to the text of its ...ButtonName
   * symbol; for example, the field Button1 pairs with adjectiveButtonName.
   */
  public Button Button1;
  public Button Button1_copy;
  public Button Button1_copy_copy;
  public Button Button1_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy;
  public Button Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy;
  /**
   * Like the buttons, this field is assigned by name from label1Name during $define.
   * callInitialize later reads it back the same way through SlotGet.
   */
  public Label Label1;
  public VerticalArrangement Vertical_Arrangement1;
  /**
   * The queue holds four-element lists of (container, type, name, init thunk) built by
   * addToComponents. cons puts the newest entry first, so $define reverses the queue to get
   * declaration order back.
   */
  public LList components$Mnto$Mncreate;
  /**
   * The queue holds (component . event) pairs from addToEvents, newest first. $define walks it
   * without reversing, so registrations happen in the opposite order from queuing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * The queue holds Promises from addToFormDoAfterCreation. $define reverses it and forces each
   * one after global variables are created and before the per-component init thunks run.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * This maps symbols to components, the form itself and event handlers. run creates it fresh, and
   * lookupInFormEnvironment tolerates it being null before then.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * This is a separate environment for global variable values. Its name is the form name plus
   * -global-vars, so it never shares a name with form-environment.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * The queue holds two-element (symbol, value thunk) lists, newest first. $define reverses it and
   * stores each thunk's result in global-var-environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * The ModuleMethods from here down wrap this screen's methods as Kawa procedures. The
   * constructor builds each one against a single shared frame with a distinct selector number.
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
  /**
   * These are event handler procedures. run binds each one in form-environment under its handler
   * symbol so that dispatchEvent can reach it through lookupHandler.
   */
  public final ModuleMethod main_page$BackPressed;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button1_copy$Click;
  public final ModuleMethod Button1_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click;
  public final ModuleMethod Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click;

  /**
   * The method prepares fresh environments and empty queues, then describes the screen in
   * declaration order: form properties, the BackPressed handler, Label1, the arrangement, and then
   * each button with its click binding. REPL-mode results are written to the context's consumer.
   * In build mode nothing is written here, and the work waits in the queues for $define.
   */
  public final void run(CallContext $ctx) {
    // REPL-mode results are written to this consumer. run() installs VoidConsumer before calling
    // this method, so any values written here are discarded on that path.
    Consumer $result = $ctx.consumer;
    // The runtime module's body runs first, so that its state, such as the REPL flag read below,
    // is set before this method consults it.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // form-environment is named after the form. symbol->string turns formNameSymbol into the plain
    // name main_page.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
    // The global-variable environment's name is built by appending a suffix to the form name; for
    // example, main_page becomes main_page-global-vars.
    FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(formNameSymbol), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // This static reference is cleared while the screen is rebuilt. $define assigns it again right
    // after this method returns.
    main_page = null;
    this.form$Mnname$Mnsymbol = formNameSymbol;
    // All four queues start empty. Every add-to call below conses onto them, so once run finishes
    // they hold their entries newest first.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    Object value;
    // Any value other than FALSE counts as REPL mode. In that mode, the eight form properties
    // below are applied to the live form immediately.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appIdProperty, "YOUR_APP_ID", textType);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameProperty, "partsOfSpeech", textType);
      // PrimaryColor and PrimaryColorDark take their numbers from two-word IntNum constants in the
      // static block, coerced through the number type.
      runtime.setAndCoerceProperty$Ex(formNameSymbol, primaryColorProperty, primaryColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, primaryColorDarkProperty, primaryColorDarkValue, numberType);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, receiveSharedTextProperty, "none", textType);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, scrollableProperty, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, showOptionsMenuProperty, Boolean.FALSE, booleanType);
      // Only the Title write's result is kept and sent to the consumer. The earlier property
      // writes are made purely for their effect.
      value = runtime.setAndCoerceProperty$Ex(formNameSymbol, titleProperty, "Parts of Speech", textType);
      Values.writeValues(value, $result);
    } else {
      // In build mode the same property writes are deferred by wrapping formInitThunk in a
      // Promise. $define forces it after components and global variables exist.
      this.addToFormDoAfterCreation(new Promise(formInitThunk));
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the handler goes into the runtime's current form environment; otherwise it
      // goes into this instance's form-environment. Either way it is bound under
      // main_page$BackPressed.
      runtime.addToCurrentFormEnvironment(backPressedHandlerName, this.main_page$BackPressed);
    } else {
      this.addToFormEnvironment(backPressedHandlerName, this.main_page$BackPressed);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL branch registers with plain strings, while the build branch queues symbols.
      // $define converts queued names with toString, so both paths register the same component and
      // event strings.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "main_page", "BackPressed");
    } else {
      this.addToEvents(formNameSymbol, backPressedEvent);
    }

    // The field is cleared now. In build mode, $define fills it through SlotSet once the Label
    // object has been constructed.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label1 and the arrangement are placed in the form itself, named by formNameSymbol. The
      // buttons below use the arrangement as their container instead.
      value = runtime.addComponentWithinRepl(formNameSymbol, label1ReplType, label1Name, label1ReplThunk);
      Values.writeValues(value, $result);
    } else {
      // The queued list order (container, type, name, thunk) is exactly what $define reads back
      // with car, cadr, caddr and cadddr.
      this.addToComponents(formNameSymbol, label1Type, label1Name, label1BuildThunk);
    }

    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      value = runtime.addComponentWithinRepl(formNameSymbol, verticalArrangement1ReplType, verticalArrangement1Name, verticalArrangementReplThunk);
      Values.writeValues(value, $result);
    } else {
      // The arrangement must be queued before any button. $define creates components in queue
      // order and looks each container up in form-environment, so a button queued first would find
      // its container unbound.
      this.addToComponents(formNameSymbol, verticalArrangement1Type, verticalArrangement1Name, verticalArrangementBuildThunk);
    }

    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The first button holds the adjective topic. In REPL mode it is added to the live
      // arrangement right away, using adjectiveReplThunk for its properties.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, adjectiveReplType, adjectiveButtonName, adjectiveReplThunk);
      Values.writeValues(value, $result);
    } else {
      // Every button entry names verticalArrangement1Name as its container. That is why the
      // Vertical_Arrangement1 entry above must exist in form-environment before these entries are
      // processed.
      this.addToComponents(verticalArrangement1Name, adjectiveType, adjectiveButtonName, adjectiveBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The binding key adjectiveClickName reads Button1$Click. This must equal the full event
      // name built from Button1 and Click, or dispatchEvent's handler lookup returns FALSE.
      runtime.addToCurrentFormEnvironment(adjectiveClickName, this.Button1$Click);
    } else {
      this.addToFormEnvironment(adjectiveClickName, this.Button1$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      // The queued pair is (Button1 . Click), later turned into registerEventForDelegation(this,
      // "Button1", "Click") by $define.
      this.addToEvents(adjectiveButtonName, clickEvent);
    }

    this.Button1_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The adverb button follows the same three steps as Button1: add the component, bind the
      // Button1_copy$Click handler, and register Click for Button1_copy.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, adverbReplType, adverbButtonName, adverbReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, adverbType, adverbButtonName, adverbBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler symbol's text and the ModuleMethod field name match here, so the key the
      // frame's method is bound under is the name lookupHandler rebuilds.
      runtime.addToCurrentFormEnvironment(adverbClickName, this.Button1_copy$Click);
    } else {
      this.addToFormEnvironment(adverbClickName, this.Button1_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy", "Click");
    } else {
      this.addToEvents(adverbButtonName, clickEvent);
    }

    this.Button1_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The apostrophe button sits third in the arrangement, because components are created in the
      // order they are queued here.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, apostropheReplType, apostropheButtonName, apostropheReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, apostropheType, apostropheButtonName, apostropheBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(apostropheClickName, this.Button1_copy_copy$Click);
    } else {
      this.addToFormEnvironment(apostropheClickName, this.Button1_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy", "Click");
    } else {
      this.addToEvents(apostropheButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The articles button uses Button1_copy_copy_copy as both its field name and its symbol
      // text, which keeps SlotSet and the event registration aligned.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, articlesReplType, articlesButtonName, articlesReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, articlesType, articlesButtonName, articlesBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(articlesClickName, this.Button1_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(articlesClickName, this.Button1_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy", "Click");
    } else {
      this.addToEvents(articlesButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The clauses button is queued here. Its click handler opens the screen named clause, not
      // the label text Clauses.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, clausesReplType, clausesButtonName, clausesReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, clausesType, clausesButtonName, clausesBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(clausesClickName, this.Button1_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(clausesClickName, this.Button1_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(clausesButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The conjunctions button's entry; its handler later opens the screen named conjunctions.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, conjunctionsReplType, conjunctionsButtonName, conjunctionsReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, conjunctionsType, conjunctionsButtonName, conjunctionsBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(conjunctionsClickName, this.Button1_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(conjunctionsClickName, this.Button1_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(conjunctionsButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1_copy_copy_copy_copy_copy_copy holds the Digraphs and Diphthongs label, set by
      // digraphsReplThunk or digraphsBuildThunk.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, digraphsReplType, digraphsButtonName, digraphsReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, digraphsType, digraphsButtonName, digraphsBuildThunk);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The gerund button is queued right after the digraphs entry, so it appears below it in the
      // arrangement.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, gerundReplType, gerundButtonName, gerundReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, gerundType, gerundButtonName, gerundBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(gerundClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(gerundClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(gerundButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The interjections button's entry; its handler opens the interjections screen.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, interjectionsReplType, interjectionsButtonName, interjectionsReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, interjectionsType, interjectionsButtonName, interjectionsBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(interjectionsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(interjectionsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(interjectionsButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The nouns button's entry, with the field
      // Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy filled from nounsButtonName.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, nounsReplType, nounsButtonName, nounsReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, nounsType, nounsButtonName, nounsBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(nounsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(nounsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(nounsButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The participles button's entry; its handler opens participle in the singular.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, participlesReplType, participlesButtonName, participlesReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, participlesType, participlesButtonName, participlesBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(participlesClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(participlesClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(participlesButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The phrases button's entry; its handler opens phrase.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, phrasesReplType, phrasesButtonName, phrasesReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, phrasesType, phrasesButtonName, phrasesBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(phrasesClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(phrasesClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(phrasesButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The pronouns button's entry; its handler opens pronoun.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, pronounsReplType, pronounsButtonName, pronounsReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, pronounsType, pronounsButtonName, pronounsBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(pronounsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(pronounsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(pronounsButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The prepositions button's entry; its handler opens preposition.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, prepositionsReplType, prepositionsButtonName, prepositionsReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, prepositionsType, prepositionsButtonName, prepositionsBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(prepositionsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(prepositionsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(prepositionsButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The punctuation button's entry; its handler opens the screen named pmark.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, punctuationReplType, punctuationButtonName, punctuationReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, punctuationType, punctuationButtonName, punctuationBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(punctuationClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(punctuationClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(punctuationButtonName, clickEvent);
    }

    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The verbs button is the last component queued, so after reversal it is created last and
      // sits at the bottom of the arrangement.
      value = runtime.addComponentWithinRepl(verticalArrangement1Name, verbsReplType, verbsButtonName, verbsReplThunk);
      Values.writeValues(value, $result);
    } else {
      this.addToComponents(verticalArrangement1Name, verbsType, verbsButtonName, verbsBuildThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(verbsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    } else {
      this.addToFormEnvironment(verbsClickName, this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // This is the final REPL-mode delegation registration. The build branch below queues the
      // matching pair instead.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy", "Click");
    } else {
      this.addToEvents(verbsButtonName, clickEvent);
    }

    // This runs after every component and handler has been described, in both modes.
    runtime.initRuntime();
  }

  /**
   * The constructor creates one frame and all of the ModuleMethods. In Kawa the selector number
   * picks which body the frame runs when a method is applied, so each number must be distinct
   * within this frame.
   */
  public main_page() {
    // The instance is registered with Kawa's module table before any method wrapper is built.
    ModuleInfo.register(this);
    main_pageFrame frame = new main_pageFrame();
    // The frame calls back into this instance through screen.
    frame.screen = this;
    // The last argument packs arity as the maximum times 4096 plus the minimum. For example, 4097
    // allows exactly one argument, 8194 exactly two, and 16388 exactly four.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    // Here 8193 means a maximum of two arguments and a minimum of one, which fits the one- and
    // two-argument overloads of lookupInFormEnvironment.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    // Unlike the others, process-exception is named by a plain string, not a symbol constant from
    // the static block.
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
    // This thunk has no name and takes no arguments; $define applies it with applyToArgs to obtain
    // the value of *the-null-value*.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime2047847196235767800.scm:615");
    // Stored on the class rather than the instance, so it is shared by everything that reads
    // main_page.nullValueThunk.
    main_page.nullValueThunk = nullValueMethod;
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    main_page.formInitThunk = new ModuleMethod(frame, 19, null, 0);
    // Handler wrappers accept zero arguments. dispatchEvent applies a handler to the event's
    // argument list, so these fit only events that arrive with no arguments.
    this.main_page$BackPressed = new ModuleMethod(frame, 20, backPressedHandlerName, 0);
    main_page.label1ReplThunk = new ModuleMethod(frame, 21, null, 0);
    main_page.label1BuildThunk = new ModuleMethod(frame, 22, null, 0);
    main_page.verticalArrangementReplThunk = new ModuleMethod(frame, 23, null, 0);
    main_page.verticalArrangementBuildThunk = new ModuleMethod(frame, 24, null, 0);
    main_page.adjectiveReplThunk = new ModuleMethod(frame, 25, null, 0);
    main_page.adjectiveBuildThunk = new ModuleMethod(frame, 26, null, 0);
    // Each button's handler gets the selector right after its two thunks. The digraphs entry has
    // thunks only, so selectors 43 and 44 are followed directly by the gerund thunks.
    this.Button1$Click = new ModuleMethod(frame, 27, adjectiveClickName, 0);
    main_page.adverbReplThunk = new ModuleMethod(frame, 28, null, 0);
    main_page.adverbBuildThunk = new ModuleMethod(frame, 29, null, 0);
    this.Button1_copy$Click = new ModuleMethod(frame, 30, adverbClickName, 0);
    main_page.apostropheReplThunk = new ModuleMethod(frame, 31, null, 0);
    main_page.apostropheBuildThunk = new ModuleMethod(frame, 32, null, 0);
    this.Button1_copy_copy$Click = new ModuleMethod(frame, 33, apostropheClickName, 0);
    main_page.articlesReplThunk = new ModuleMethod(frame, 34, null, 0);
    main_page.articlesBuildThunk = new ModuleMethod(frame, 35, null, 0);
    this.Button1_copy_copy_copy$Click = new ModuleMethod(frame, 36, articlesClickName, 0);
    main_page.clausesReplThunk = new ModuleMethod(frame, 37, null, 0);
    main_page.clausesBuildThunk = new ModuleMethod(frame, 38, null, 0);
    this.Button1_copy_copy_copy_copy$Click = new ModuleMethod(frame, 39, clausesClickName, 0);
    main_page.conjunctionsReplThunk = new ModuleMethod(frame, 40, null, 0);
    main_page.conjunctionsBuildThunk = new ModuleMethod(frame, 41, null, 0);
    this.Button1_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 42, conjunctionsClickName, 0);
    main_page.digraphsReplThunk = new ModuleMethod(frame, 43, null, 0);
    main_page.digraphsBuildThunk = new ModuleMethod(frame, 44, null, 0);
    main_page.gerundReplThunk = new ModuleMethod(frame, 45, null, 0);
    main_page.gerundBuildThunk = new ModuleMethod(frame, 46, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 47, gerundClickName, 0);
    main_page.interjectionsReplThunk = new ModuleMethod(frame, 48, null, 0);
    main_page.interjectionsBuildThunk = new ModuleMethod(frame, 49, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 50, interjectionsClickName, 0);
    main_page.nounsReplThunk = new ModuleMethod(frame, 51, null, 0);
    main_page.nounsBuildThunk = new ModuleMethod(frame, 52, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 53, nounsClickName, 0);
    main_page.participlesReplThunk = new ModuleMethod(frame, 54, null, 0);
    main_page.participlesBuildThunk = new ModuleMethod(frame, 55, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 56, participlesClickName, 0);
    main_page.phrasesReplThunk = new ModuleMethod(frame, 57, null, 0);
    main_page.phrasesBuildThunk = new ModuleMethod(frame, 58, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 59, phrasesClickName, 0);
    main_page.pronounsReplThunk = new ModuleMethod(frame, 60, null, 0);
    main_page.pronounsBuildThunk = new ModuleMethod(frame, 61, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 62, pronounsClickName, 0);
    main_page.prepositionsReplThunk = new ModuleMethod(frame, 63, null, 0);
    main_page.prepositionsBuildThunk = new ModuleMethod(frame, 64, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 65, prepositionsClickName, 0);
    main_page.punctuationReplThunk = new ModuleMethod(frame, 66, null, 0);
    main_page.punctuationBuildThunk = new ModuleMethod(frame, 67, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 68, punctuationClickName, 0);
    main_page.verbsReplThunk = new ModuleMethod(frame, 69, null, 0);
    main_page.verbsBuildThunk = new ModuleMethod(frame, 70, null, 0);
    this.Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click = new ModuleMethod(frame, 71, verbsClickName, 0);
  }

  /**
   * This is the Runnable entry used by $define. It swaps the context's consumer for VoidConsumer,
   * runs the CallContext version, and records any throwable instead of letting it escape directly.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // From here on, values written by run($ctx) go to VoidConsumer, while the original consumer is
    // kept in $result for cleanup.
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;

    try {
      this.run($ctx);
      // failure is null on a normal return, which tells runCleanup there is nothing to rethrow.
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }

    // Kawa's module cleanup receives the saved consumer and any failure. A recorded throwable is
    // handled there, not in this method.
    ModuleBody.runCleanup($ctx, failure, $result);
  }

  static {
    // All constants are built once when the class loads. Any throwable goes through rethrow, so a
    // failure surfaces during class initialization.
    try {
      lookupHandlerSymbol = ((SimpleSymbol)(new SimpleSymbol("lookup-handler").readResolve()));
      dispatchGenericEventSymbol = ((SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent").readResolve()));
      dispatchEventSymbol = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent").readResolve()));
      sendErrorSymbol = ((SimpleSymbol)(new SimpleSymbol("send-error").readResolve()));
      addToFormDoAfterCreationSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation").readResolve()));
      addToGlobalVarsSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars").readResolve()));
      addToComponentsSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-components").readResolve()));
      addToEventsSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-events").readResolve()));
      addToGlobalVarEnvironmentSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment").readResolve()));
      isBoundInFormEnvironmentSymbol = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment").readResolve()));
      lookupInFormEnvironmentSymbol = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment").readResolve()));
      addToFormEnvironmentSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment").readResolve()));
      androidLogFormSymbol = ((SimpleSymbol)(new SimpleSymbol("android-log-form").readResolve()));
      getSimpleNameSymbol = ((SimpleSymbol)(new SimpleSymbol("get-simple-name").readResolve()));
      // The handler key for the verbs button is its button name plus $Click. It has to stay in
      // step with verbsButtonName below.
      verbsClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      textType = ((SimpleSymbol)(new SimpleSymbol("text").readResolve()));
      // PairWithPosition is a list that also carries a source position. Its content here is the
      // single element textType.
      verbsClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 1421388);
      // Every button type string names the same Button class, so Invoke.make builds Button objects
      // for all sixteen entries.
      verbsType = new FString("com.google.appinventor.components.runtime.Button");
      // Two-word magnitude: the color is kept as an unsigned 32-bit value.
      verbsColor = IntNum.make(new int[]{-16728877, 0});
      verbsButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      verbsReplType = new FString("com.google.appinventor.components.runtime.Button");
      punctuationClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      punctuationClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 1343564);
      punctuationType = new FString("com.google.appinventor.components.runtime.Button");
      punctuationColor = IntNum.make(new int[]{-16728877, 0});
      punctuationButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      punctuationReplType = new FString("com.google.appinventor.components.runtime.Button");
      prepositionsClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      prepositionsClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 1265746);
      prepositionsType = new FString("com.google.appinventor.components.runtime.Button");
      prepositionsColor = IntNum.make(new int[]{-16728877, 0});
      prepositionsButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      prepositionsReplType = new FString("com.google.appinventor.components.runtime.Button");
      pronounsClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      pronounsClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 1187918);
      pronounsType = new FString("com.google.appinventor.components.runtime.Button");
      pronounsColor = IntNum.make(new int[]{-16728877, 0});
      pronounsButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      pronounsReplType = new FString("com.google.appinventor.components.runtime.Button");
      phrasesClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      phrasesClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 1110093);
      phrasesType = new FString("com.google.appinventor.components.runtime.Button");
      phrasesColor = IntNum.make(new int[]{-16728877, 0});
      phrasesButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      phrasesReplType = new FString("com.google.appinventor.components.runtime.Button");
      participlesClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      participlesClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 1032273);
      participlesType = new FString("com.google.appinventor.components.runtime.Button");
      participlesColor = IntNum.make(new int[]{-16728877, 0});
      participlesButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      participlesReplType = new FString("com.google.appinventor.components.runtime.Button");
      nounsClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      nounsClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 954444);
      nounsType = new FString("com.google.appinventor.components.runtime.Button");
      nounsColor = IntNum.make(new int[]{-16728877, 0});
      nounsButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      nounsReplType = new FString("com.google.appinventor.components.runtime.Button");
      interjectionsClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      interjectionsClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 876628);
      interjectionsType = new FString("com.google.appinventor.components.runtime.Button");
      interjectionsColor = IntNum.make(new int[]{-16728877, 0});
      interjectionsButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      interjectionsReplType = new FString("com.google.appinventor.components.runtime.Button");
      gerundClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy$Click").readResolve()));
      gerundClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 798797);
      gerundType = new FString("com.google.appinventor.components.runtime.Button");
      gerundColor = IntNum.make(new int[]{-16728877, 0});
      gerundButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy_copy").readResolve()));
      gerundReplType = new FString("com.google.appinventor.components.runtime.Button");
      digraphsType = new FString("com.google.appinventor.components.runtime.Button");
      digraphsColor = IntNum.make(new int[]{-16728877, 0});
      digraphsButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy_copy").readResolve()));
      digraphsReplType = new FString("com.google.appinventor.components.runtime.Button");
      conjunctionsClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy$Click").readResolve()));
      conjunctionsClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 651347);
      conjunctionsType = new FString("com.google.appinventor.components.runtime.Button");
      conjunctionsColor = IntNum.make(new int[]{-16728877, 0});
      conjunctionsButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy_copy").readResolve()));
      conjunctionsReplType = new FString("com.google.appinventor.components.runtime.Button");
      clausesClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy$Click").readResolve()));
      clausesClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 573517);
      clausesType = new FString("com.google.appinventor.components.runtime.Button");
      clausesColor = IntNum.make(new int[]{-16728877, 0});
      clausesButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy_copy").readResolve()));
      clausesReplType = new FString("com.google.appinventor.components.runtime.Button");
      articlesClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy$Click").readResolve()));
      articlesClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 495695);
      articlesType = new FString("com.google.appinventor.components.runtime.Button");
      articlesColor = IntNum.make(new int[]{-16728877, 0});
      articlesButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy_copy").readResolve()));
      articlesReplType = new FString("com.google.appinventor.components.runtime.Button");
      apostropheClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy$Click").readResolve()));
      apostropheClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 417873);
      apostropheType = new FString("com.google.appinventor.components.runtime.Button");
      apostropheColor = IntNum.make(new int[]{-16728877, 0});
      apostropheButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy_copy").readResolve()));
      apostropheReplType = new FString("com.google.appinventor.components.runtime.Button");
      adverbClickName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy$Click").readResolve()));
      adverbClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 340045);
      adverbType = new FString("com.google.appinventor.components.runtime.Button");
      adverbColor = IntNum.make(new int[]{-16728877, 0});
      adverbButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1_copy").readResolve()));
      adverbReplType = new FString("com.google.appinventor.components.runtime.Button");
      // A single Click symbol is shared by every queued button event.
      clickEvent = ((SimpleSymbol)(new SimpleSymbol("Click").readResolve()));
      // Button1$Click is the handler key for the first button, whose text is Adjective.
      adjectiveClickName = ((SimpleSymbol)(new SimpleSymbol("Button1$Click").readResolve()));
      adjectiveClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1630908917140_0.9687938551813997-0/youngandroidproject/../src/io/zaldatec/exampleuser/partsOfSpeech/main_page.yail", 262224);
      adjectiveType = new FString("com.google.appinventor.components.runtime.Button");
      // Shared by every button: a change here resizes all sixteen.
      buttonHeight = IntNum.make(80);
      buttonFontSize = IntNum.make(30);
      adjectiveColor = IntNum.make(new int[]{-16728877, 0});
      backgroundColorProperty = ((SimpleSymbol)(new SimpleSymbol("BackgroundColor").readResolve()));
      // The symbol text Button1 matches the field Button1 and the delegation string used in run's
      // REPL branch.
      adjectiveButtonName = ((SimpleSymbol)(new SimpleSymbol("Button1").readResolve()));
      adjectiveReplType = new FString("com.google.appinventor.components.runtime.Button");
      verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      heightProperty = ((SimpleSymbol)(new SimpleSymbol("Height").readResolve()));
      // This name is both a container key that the buttons look up and the field name SlotSet
      // writes into.
      verticalArrangement1Name = ((SimpleSymbol)(new SimpleSymbol("Vertical_Arrangement1").readResolve()));
      verticalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      centerAlignment = IntNum.make(1);
      textAlignmentProperty = ((SimpleSymbol)(new SimpleSymbol("TextAlignment").readResolve()));
      textProperty = ((SimpleSymbol)(new SimpleSymbol("Text").readResolve()));
      // A single constant, fillParent, serves as the length for Width and Height wherever the
      // screen wants a component to fill its parent.
      fillParent = IntNum.make(-2);
      widthProperty = ((SimpleSymbol)(new SimpleSymbol("Width").readResolve()));
      // The heading's font size, written to Label1 by both of its init thunks.
      label1FontSize = IntNum.make(17);
      fontSizeProperty = ((SimpleSymbol)(new SimpleSymbol("FontSize").readResolve()));
      fontBoldProperty = ((SimpleSymbol)(new SimpleSymbol("FontBold").readResolve()));
      label1Name = ((SimpleSymbol)(new SimpleSymbol("Label1").readResolve()));
      label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
      backPressedEvent = ((SimpleSymbol)(new SimpleSymbol("BackPressed").readResolve()));
      // The handler key for the form's own BackPressed event. lookupHandler must produce this text
      // from main_page and BackPressed.
      backPressedHandlerName = ((SimpleSymbol)(new SimpleSymbol("main_page$BackPressed").readResolve()));
      titleProperty = ((SimpleSymbol)(new SimpleSymbol("Title").readResolve()));
      showOptionsMenuProperty = ((SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu").readResolve()));
      // Type symbols such as boolean, number and text are handed to setAndCoerceProperty$Ex to
      // choose how each value is coerced.
      booleanType = ((SimpleSymbol)(new SimpleSymbol("boolean").readResolve()));
      scrollableProperty = ((SimpleSymbol)(new SimpleSymbol("Scrollable").readResolve()));
      receiveSharedTextProperty = ((SimpleSymbol)(new SimpleSymbol("ReceiveSharedText").readResolve()));
      primaryColorDarkValue = IntNum.make(new int[]{-16777216, 0});
      primaryColorDarkProperty = ((SimpleSymbol)(new SimpleSymbol("PrimaryColorDark").readResolve()));
      numberType = ((SimpleSymbol)(new SimpleSymbol("number").readResolve()));
      primaryColorValue = IntNum.make(new int[]{-14575886, 0});
      primaryColorProperty = ((SimpleSymbol)(new SimpleSymbol("PrimaryColor").readResolve()));
      appNameProperty = ((SimpleSymbol)(new SimpleSymbol("AppName").readResolve()));
      appIdProperty = ((SimpleSymbol)(new SimpleSymbol("AppId").readResolve()));
      // This symbol is bound in global-var-environment by $define, not in form-environment.
      theNullValueSymbol = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*").readResolve()));
      getMessageSymbol = ((SimpleSymbol)(new SimpleSymbol("getMessage").readResolve()));
      // formNameSymbol is defined last in the block, but the static block completes before any
      // instance code runs, so run and $define can rely on it.
      formNameSymbol = ((SimpleSymbol)(new SimpleSymbol("main_page").readResolve()));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of several symbols into one new symbol; for example, the symbols any$ and
   * Button give the symbol any$Button.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) {
    try {
      // The array is turned into a Kawa list so it can be walked pair by pair like the Scheme
      // original.
      LList symbolList = LList.makeList(symbols, 0);
      LList names = LList.Empty;
      Object rest = symbolList;

      // The loop ends at LList.Empty. Any other non-pair tail makes the cast below fail with
      // WrongType.
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)rest;
        } catch (ClassCastException exception) {
          throw new WrongType(exception, "arg0", -2, rest);
        }

        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol)element;
        } catch (ClassCastException exception) {
          // A non-symbol element is reported as a bad first argument to symbol->string.
          throw new WrongType(exception, "symbol->string", 1, element);
        }

        // Consing onto names builds the list backwards; for the symbols a, b, c it holds c, b, a.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      // reverseInPlace restores the input order (a, b, c) before string-append joins it into abc.
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence)joined;
      } catch (ClassCastException exception) {
        // string-append's result is cast to CharSequence so that string->symbol can intern it.
        throw new WrongType(exception, "string->symbol", 1, joined);
      }

      return misc.string$To$Symbol(sequence);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Build-mode copy of the eight form property writes from run's REPL branch, in the same order.
   * It returns the Title write's result, and run's build branch queues formInitThunk in its place.
   */
  static Object formInit() {
    runtime.setAndCoerceProperty$Ex(formNameSymbol, appIdProperty, "YOUR_APP_ID", textType);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameProperty, "partsOfSpeech", textType);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, primaryColorProperty, primaryColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, primaryColorDarkProperty, primaryColorDarkValue, numberType);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, receiveSharedTextProperty, "none", textType);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, scrollableProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, showOptionsMenuProperty, Boolean.FALSE, booleanType);
    Object result = runtime.setAndCoerceProperty$Ex(formNameSymbol, titleProperty, "Parts of Speech", textType);
    return result;
  }

  /**
   * setThisForm is called first so that the primitive acts on this screen. close-application takes
   * no arguments, hence the empty value and type lists.
   */
  public Object main_page$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Sets up Label1: bold, font size 17, full width, the heading text, then centered alignment. It
   * returns the last write's result.
   */
  static Object label1ReplInit() {
    runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, label1FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "Find your topics in alphabetical order", textType);
    Object result = runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProperty, centerAlignment, numberType);
    return result;
  }

  /**
   * The same five writes as label1ReplInit in the same order. The two must stay identical so the
   * heading looks the same in REPL and build modes.
   */
  static Object label1BuildInit() {
    runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, label1FontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "Find your topics in alphabetical order", textType);
    Object result = runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProperty, centerAlignment, numberType);
    return result;
  }

  /**
   * Makes the arrangement fill its parent in both directions, so the sixteen buttons have the
   * whole screen width to stretch into.
   */
  static Object verticalArrangementReplInit() {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, heightProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, widthProperty, fillParent, numberType);
    return result;
  }

  /**
   * Build-mode twin of verticalArrangementReplInit, with the same two writes.
   */
  static Object verticalArrangementBuildInit() {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, heightProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(verticalArrangement1Name, widthProperty, fillParent, numberType);
    return result;
  }

  /**
   * Button setup order: background color, bold, font size 30, height 80, full width, then the
   * label text. The returned value is the result of the final Text write.
   */
  static Object adjectiveReplInit() {
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, backgroundColorProperty, adjectiveColor, numberType);
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(adjectiveButtonName, textProperty, "Adjective", textType);
    return result;
  }

  /**
   * Build-mode twin of adjectiveReplInit. A property change here needs the same change in the REPL
   * version.
   */
  static Object adjectiveBuildInit() {
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, backgroundColorProperty, adjectiveColor, numberType);
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(adjectiveButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(adjectiveButtonName, textProperty, "Adjective", textType);
    return result;
  }

  /**
   * Opens the screen named adjective. The name goes in as a one-element value list beside the
   * one-element type list adjectiveClickArgTypes, so the two lists line up.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("adjective"), adjectiveClickArgTypes, "open another screen");
  }

  /**
   * Same six writes as the adjective button, with Adverb as the label.
   */
  static Object adverbReplInit() {
    runtime.setAndCoerceProperty$Ex(adverbButtonName, backgroundColorProperty, adverbColor, numberType);
    runtime.setAndCoerceProperty$Ex(adverbButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(adverbButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(adverbButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(adverbButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(adverbButtonName, textProperty, "Adverb", textType);
    return result;
  }

  static Object adverbBuildInit() {
    runtime.setAndCoerceProperty$Ex(adverbButtonName, backgroundColorProperty, adverbColor, numberType);
    runtime.setAndCoerceProperty$Ex(adverbButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(adverbButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(adverbButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(adverbButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(adverbButtonName, textProperty, "Adverb", textType);
    return result;
  }

  /**
   * Opens the screen named adverb through the same open-another-screen primitive.
   */
  public Object Button1_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("adverb"), adverbClickArgTypes, "open another screen");
  }

  /**
   * The apostrophe button's REPL setup, differing from its neighbors only in the text Apostrophe.
   */
  static Object apostropheReplInit() {
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, backgroundColorProperty, apostropheColor, numberType);
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(apostropheButtonName, textProperty, "Apostrophe", textType);
    return result;
  }

  static Object apostropheBuildInit() {
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, backgroundColorProperty, apostropheColor, numberType);
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(apostropheButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(apostropheButtonName, textProperty, "Apostrophe", textType);
    return result;
  }

  /**
   * Opens the screen named apostrophe.
   */
  public Object Button1_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("apostrophe"), apostropheClickArgTypes, "open another screen");
  }

  /**
   * The articles button's REPL setup with the label Articles.
   */
  static Object articlesReplInit() {
    runtime.setAndCoerceProperty$Ex(articlesButtonName, backgroundColorProperty, articlesColor, numberType);
    runtime.setAndCoerceProperty$Ex(articlesButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(articlesButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(articlesButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(articlesButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(articlesButtonName, textProperty, "Articles", textType);
    return result;
  }

  static Object articlesBuildInit() {
    runtime.setAndCoerceProperty$Ex(articlesButtonName, backgroundColorProperty, articlesColor, numberType);
    runtime.setAndCoerceProperty$Ex(articlesButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(articlesButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(articlesButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(articlesButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(articlesButtonName, textProperty, "Articles", textType);
    return result;
  }

  /**
   * Opens the screen named articles, matching the button's topic.
   */
  public Object Button1_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("articles"), articlesClickArgTypes, "open another screen");
  }

  /**
   * The clauses button's REPL setup, labeled Clauses.
   */
  static Object clausesReplInit() {
    runtime.setAndCoerceProperty$Ex(clausesButtonName, backgroundColorProperty, clausesColor, numberType);
    runtime.setAndCoerceProperty$Ex(clausesButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(clausesButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(clausesButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(clausesButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(clausesButtonName, textProperty, "Clauses", textType);
    return result;
  }

  static Object clausesBuildInit() {
    runtime.setAndCoerceProperty$Ex(clausesButtonName, backgroundColorProperty, clausesColor, numberType);
    runtime.setAndCoerceProperty$Ex(clausesButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(clausesButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(clausesButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(clausesButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(clausesButtonName, textProperty, "Clauses", textType);
    return result;
  }

  /**
   * The screen name passed is clause, singular, while the button reads Clauses. The argument, not
   * the label, decides which screen opens.
   */
  public Object Button1_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("clause"), clausesClickArgTypes, "open another screen");
  }

  /**
   * The conjunctions button's REPL setup, labeled Conjunctions.
   */
  static Object conjunctionsReplInit() {
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, backgroundColorProperty, conjunctionsColor, numberType);
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, textProperty, "Conjunctions", textType);
    return result;
  }

  static Object conjunctionsBuildInit() {
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, backgroundColorProperty, conjunctionsColor, numberType);
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(conjunctionsButtonName, textProperty, "Conjunctions", textType);
    return result;
  }

  /**
   * Opens the screen named conjunctions.
   */
  public Object Button1_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("conjunctions"), conjunctionsClickArgTypes, "open another screen");
  }

  /**
   * The label is the longest text of any button, Digraphs and Diphthongs, shown at the shared font
   * size 30 and height 80.
   */
  static Object digraphsReplInit() {
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, backgroundColorProperty, digraphsColor, numberType);
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(digraphsButtonName, textProperty, "Digraphs and Diphthongs", textType);
    return result;
  }

  /**
   * Build-mode twin of digraphsReplInit.
   */
  static Object digraphsBuildInit() {
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, backgroundColorProperty, digraphsColor, numberType);
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(digraphsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(digraphsButtonName, textProperty, "Digraphs and Diphthongs", textType);
    return result;
  }

  /**
   * The gerund button's REPL setup, labeled Gerund.
   */
  static Object gerundReplInit() {
    runtime.setAndCoerceProperty$Ex(gerundButtonName, backgroundColorProperty, gerundColor, numberType);
    runtime.setAndCoerceProperty$Ex(gerundButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(gerundButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(gerundButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(gerundButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(gerundButtonName, textProperty, "Gerund", textType);
    return result;
  }

  static Object gerundBuildInit() {
    runtime.setAndCoerceProperty$Ex(gerundButtonName, backgroundColorProperty, gerundColor, numberType);
    runtime.setAndCoerceProperty$Ex(gerundButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(gerundButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(gerundButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(gerundButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(gerundButtonName, textProperty, "Gerund", textType);
    return result;
  }

  /**
   * Opens the screen named gerund.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("gerund"), gerundClickArgTypes, "open another screen");
  }

  /**
   * The interjections button's REPL setup, labeled Interjections.
   */
  static Object interjectionsReplInit() {
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, backgroundColorProperty, interjectionsColor, numberType);
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(interjectionsButtonName, textProperty, "Interjections", textType);
    return result;
  }

  static Object interjectionsBuildInit() {
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, backgroundColorProperty, interjectionsColor, numberType);
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(interjectionsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(interjectionsButtonName, textProperty, "Interjections", textType);
    return result;
  }

  /**
   * Opens the screen named interjections.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("interjections"), interjectionsClickArgTypes, "open another screen");
  }

  /**
   * The nouns button's REPL setup, labeled Nouns.
   */
  static Object nounsReplInit() {
    runtime.setAndCoerceProperty$Ex(nounsButtonName, backgroundColorProperty, nounsColor, numberType);
    runtime.setAndCoerceProperty$Ex(nounsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(nounsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(nounsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(nounsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(nounsButtonName, textProperty, "Nouns", textType);
    return result;
  }

  static Object nounsBuildInit() {
    runtime.setAndCoerceProperty$Ex(nounsButtonName, backgroundColorProperty, nounsColor, numberType);
    runtime.setAndCoerceProperty$Ex(nounsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(nounsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(nounsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(nounsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(nounsButtonName, textProperty, "Nouns", textType);
    return result;
  }

  /**
   * Opens the screen named nouns.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("nouns"), nounsClickArgTypes, "open another screen");
  }

  /**
   * The participles button's REPL setup, labeled Participles.
   */
  static Object participlesReplInit() {
    runtime.setAndCoerceProperty$Ex(participlesButtonName, backgroundColorProperty, participlesColor, numberType);
    runtime.setAndCoerceProperty$Ex(participlesButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(participlesButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(participlesButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(participlesButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(participlesButtonName, textProperty, "Participles", textType);
    return result;
  }

  static Object participlesBuildInit() {
    runtime.setAndCoerceProperty$Ex(participlesButtonName, backgroundColorProperty, participlesColor, numberType);
    runtime.setAndCoerceProperty$Ex(participlesButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(participlesButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(participlesButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(participlesButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(participlesButtonName, textProperty, "Participles", textType);
    return result;
  }

  /**
   * The singular name participle is what reaches open-another-screen.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("participle"), participlesClickArgTypes, "open another screen");
  }

  /**
   * The phrases button's REPL setup, labeled Phrases.
   */
  static Object phrasesReplInit() {
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, backgroundColorProperty, phrasesColor, numberType);
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(phrasesButtonName, textProperty, "Phrases", textType);
    return result;
  }

  static Object phrasesBuildInit() {
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, backgroundColorProperty, phrasesColor, numberType);
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(phrasesButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(phrasesButtonName, textProperty, "Phrases", textType);
    return result;
  }

  /**
   * Opens phrase, singular, although the label reads Phrases.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("phrase"), phrasesClickArgTypes, "open another screen");
  }

  /**
   * The pronouns button's REPL setup, labeled Pronouns.
   */
  static Object pronounsReplInit() {
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, backgroundColorProperty, pronounsColor, numberType);
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(pronounsButtonName, textProperty, "Pronouns", textType);
    return result;
  }

  static Object pronounsBuildInit() {
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, backgroundColorProperty, pronounsColor, numberType);
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(pronounsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(pronounsButtonName, textProperty, "Pronouns", textType);
    return result;
  }

  /**
   * Opens pronoun, singular.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("pronoun"), pronounsClickArgTypes, "open another screen");
  }

  /**
   * The prepositions button's REPL setup, labeled Prepositions.
   */
  static Object prepositionsReplInit() {
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, backgroundColorProperty, prepositionsColor, numberType);
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(prepositionsButtonName, textProperty, "Prepositions", textType);
    return result;
  }

  static Object prepositionsBuildInit() {
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, backgroundColorProperty, prepositionsColor, numberType);
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(prepositionsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(prepositionsButtonName, textProperty, "Prepositions", textType);
    return result;
  }

  /**
   * Opens preposition, singular.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("preposition"), prepositionsClickArgTypes, "open another screen");
  }

  /**
   * The punctuation button's REPL setup, with the two-word label Punctuation Marks.
   */
  static Object punctuationReplInit() {
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, backgroundColorProperty, punctuationColor, numberType);
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(punctuationButtonName, textProperty, "Punctuation Marks", textType);
    return result;
  }

  static Object punctuationBuildInit() {
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, backgroundColorProperty, punctuationColor, numberType);
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(punctuationButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(punctuationButtonName, textProperty, "Punctuation Marks", textType);
    return result;
  }

  /**
   * The screen name pmark differs from the label Punctuation Marks. Renaming that screen needs
   * this string changed too.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("pmark"), punctuationClickArgTypes, "open another screen");
  }

  /**
   * The verbs button's REPL setup, labeled Verbs.
   */
  static Object verbsReplInit() {
    runtime.setAndCoerceProperty$Ex(verbsButtonName, backgroundColorProperty, verbsColor, numberType);
    runtime.setAndCoerceProperty$Ex(verbsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(verbsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(verbsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(verbsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(verbsButtonName, textProperty, "Verbs", textType);
    return result;
  }

  static Object verbsBuildInit() {
    runtime.setAndCoerceProperty$Ex(verbsButtonName, backgroundColorProperty, verbsColor, numberType);
    runtime.setAndCoerceProperty$Ex(verbsButtonName, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(verbsButtonName, fontSizeProperty, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(verbsButtonName, heightProperty, buttonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(verbsButtonName, widthProperty, fillParent, numberType);
    Object result = runtime.setAndCoerceProperty$Ex(verbsButtonName, textProperty, "Verbs", textType);
    return result;
  }

  /**
   * Opens the screen named verbs. It is the last button handler, bound under verbsClickName.
   */
  public Object Button1_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("verbs"), verbsClickArgTypes, "open another screen");
  }

  /**
   * dispatchGenericEvent uses this to build catch-all handler names; a Button yields Button. A
   * null component throws NullPointerException here.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Adds or replaces a binding. Adding the same symbol twice leaves the later value, so run can
   * rebind a handler safely on a second pass.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    // The ~A directives print the name, the environment and the value in that order. The message
    // is handed to androidLogForm before the put.
    this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object}));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when form-environment has not been created yet or when the name is
   * unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null ? (this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue) : defaultValue;
  }

  /**
   * The one-argument form uses FALSE as the default, so callers such as dispatchGenericEvent treat
   * FALSE as having no binding.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * This dereferences form-environment directly, unlike lookupInFormEnvironment, so it needs run
   * to have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object}));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Conses one (component . event) pair onto the front; for example, adverbButtonName and
   * clickEvent give (Button1_copy . Click).
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * The four values are packed into one list in the order $define reads them back: container,
   * type, name, init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stores a (symbol, thunk) pair. The thunk is applied later in $define, not here.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * The thunk is stored unforced; $define forces it after reversing the queue.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null instead of being converted with toString.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the exception's message through Kawa's named-part call, then shows an alert with that
   * text. The title is the YailRuntimeError's error type, or Runtime Error for any other
   * exception, and the button reads End Application.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Routes an event only when the registered name is bound in form-environment to the very object
   * that fired it. For a Click from Button1, it looks up the symbol Button1, checks identity,
   * fetches Button1$Click through lookupHandler, and applies it to the args.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (this.isBoundInFormEnvironment(registeredObject)) {
      Object registeredComponent = this.lookupInFormEnvironment(registeredObject);
      // The comparison is identity (==), so a different object bound under the same name does not
      // receive the event.
      if (registeredComponent == componentObject) {
        Object handler = this.lookupHandler(registeredComponentName, eventName);

        try {
          // The Java argument array becomes a Kawa list, which Scheme.apply spreads over the
          // handler's parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // A permission failure raised by the form's own PermissionNeeded event is shown as an
          // error alert. Any other permission failure is passed to PermissionDenied with the
          // permission that was needed.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(exception);
          } else {
            this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          // A permission failure counts as not handled, whichever branch reported it.
          handled = false;
        } catch (Throwable exception) {
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // Any other throwable is logged, printed, and turned into an error alert, and the event
          // is reported as not handled.
          this.processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // A name that is not bound in form-environment is removed from delegation for that event
      // before false is returned.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }

    return handled;
  }

  /**
   * Looks for a catch-all handler named any$<simple class name>$<event>; for example, a Button
   * click looks up any$Button$Click. FALSE from the lookup means nothing is bound, and the event
   * is ignored.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", this.getSimpleName(componentObject), "$", eventName}));
    Object handler = this.lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component first, then notAlreadyHandled as a Scheme boolean,
        // and then the event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }

  }

  /**
   * Builds the handler key with EventDispatcher.makeFullEventName, then returns whatever is bound
   * under it in form-environment, or FALSE when nothing is.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return this.lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run executes any Kawa procedure calls.
      Language.setDefaults(Scheme.getInstance());

      try {
        // An Exception from run is reported through processException, and building continues with
        // whatever the queues already hold.
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }

      // The static reference is set before the self-binding below, so code reached from the later
      // loops sees this instance through main_page.main_page.
      main_page.main_page = this;
      // Binding the form under main_page must come before component creation, because Label1 and
      // Vertical_Arrangement1 look up main_page as their container.
      this.addToFormEnvironment(formNameSymbol, this);

      Pair eventPair;
      // Walks the events queue as is, newest first. The queue is only read here; no entry is
      // removed.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        } catch (ClassCastException exception) {
          throw new WrongType(exception, "arg0", -2, rest);
        }

        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        // Queued names are symbols; toString turns Button1 into "Button1", matching what the REPL
        // branch registers directly.
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }

      try {
        // The list is reversed once into declaration order and reused by three loops below:
        // create, init thunk, and initialize.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // This is added after run has finished queuing, so after reversal it comes last among the
        // global variables.
        this.addToGlobalVars(theNullValueSymbol, main_page.nullValueThunk);

        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair)rest;
          } catch (ClassCastException exception) {
            throw new WrongType(exception, "arg0", -2, rest);
          }

          Object componentInfo = componentPair.getCar();
          // caddr takes the third element, the component name; cadr takes the type; car takes the
          // container.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException exception) {
            throw new WrongType(exception, "lookup-in-form-environment", 0, containerName);
          }

          // An unbound container yields FALSE here, which then becomes the constructor argument
          // below.
          Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class with the container as its argument; for
          // example, Button1 becomes a Button inside Vertical_Arrangement1.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Writes the new object into the field whose name is the component symbol's text, such
          // as the field Button1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException exception) {
            throw new WrongType(exception, "add-to-form-environment", 0, componentName);
          }

          // Binding the new component in form-environment lets later entries use it as their
          // container, and lets dispatchEvent match it by identity.
          this.addToFormEnvironment(componentSymbol, componentObject);
        }

        // Reversing puts global variables back into queue order before each value thunk is
        // applied.
        LList globalVarDescriptors = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair globalVarPair;
        for (Object rest = globalVarDescriptors; rest != LList.Empty; rest = globalVarPair.getCdr()) {
          try {
            globalVarPair = (Pair)rest;
          } catch (ClassCastException exception) {
            throw new WrongType(exception, "arg0", -2, rest);
          }

          Object varVal = globalVarPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException exception) {
            throw new WrongType(exception, "add-to-global-var-environment", 0, var);
          }

          // The thunk is applied with no arguments, and its result becomes the variable's value;
          // nullValueThunk gives null for *the-null-value*.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }

        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)rest;
          } catch (ClassCastException exception) {
            throw new WrongType(exception, "arg0", -2, rest);
          }

          // Forcing a Promise runs its thunk. In build mode this is where formInit finally sets
          // the form's eight properties.
          misc.force(thunkPair.getCar());
        }

        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair)rest;
          } catch (ClassCastException exception) {
            throw new WrongType(exception, "arg0", -2, rest);
          }

          Object componentInfo = initPair.getCar();
          // cadddr takes the fourth element, the Build thunk. An entry whose thunk is FALSE is
          // skipped.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair)rest;
          } catch (ClassCastException exception) {
            throw new WrongType(exception, "arg0", -2, rest);
          }

          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // SlotGet reads the component back from its field by name, and callInitialize runs on
          // it. Each component's init thunk has already run in the loop above.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        // A YailRuntimeError in any loop skips the remaining steps and goes to the error alert;
        // any other throwable leaves through the outer rethrow.
        this.processException(exception);
      }
    } catch (Throwable thrown) {
      // Anything other than a YailRuntimeError is rethrown unchanged by the helper below.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked under erasure, so the original throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
