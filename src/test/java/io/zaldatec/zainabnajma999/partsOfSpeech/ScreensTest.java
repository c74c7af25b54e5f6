/*
 * Drives the app's screens under Robolectric the way a user would. launch builds the activity
 * named by the package's launch intent, click presses the first button whose text matches, and
 * openFromMainPage follows the intent the shadow recorded to build the next screen. views walks
 * the content tree depth first, parent before children, so indexes in its result follow layout
 * order. The tests cover main page layout, which topics open which lesson, back navigation, error
 * alerts, the screens' procedure fields and a REPL run against a live form, which sets static
 * runtime fields and resets the REPL flag in a finally block.
 */
package io.zaldatec.zainabnajma999.partsOfSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The app's screens, run as its users run them: from the launch intent, by clicks and back presses. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /**
   * Expected addresses for the lesson web viewers, compared exactly against getLastLoadedUrl, so
   * any change in the screens' loaded address breaks these tests.
   */
  static final String CLAUSE_URL = "https://www.lenglishgrammar.com/2021/03/clause-and-its-types.html";
  static final String PHRASE_URL = "https://lessons.example/2020/12/the-phrase-and-its-kinds.html";

  /**
   * The launcher activity comes from the package manager rather than a named class, so
   * startShowsTheTopicsInOrder also checks that the manifest's launch screen is main_page.
   */
  static Activity launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  static Activity start(Intent intent) throws Exception {
    // The class is resolved from the intent's component name, and setup drives the activity from
    // creation through resume, so Initialize handlers have already run when this returns.
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** The views of that type on the activity, in layout order. */
  static <T extends View> List<T> views(Activity activity, Class<T> type) {
    // Starting at android.R.id.content leaves out the window decor, so only the screen's own views
    // are collected.
    List<T> found = new ArrayList<>();
    collect(activity.findViewById(android.R.id.content), type, found);
    return found;
  }

  private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, found);
      }
    }
  }

  /**
   * Only the first button with matching text is clicked. If none matches, an AssertionError names
   * the missing text instead of the test failing later on a null intent.
   */
  static void click(Activity activity, String text) {
    for (Button button : views(activity, Button.class)) {
      if (button.getText().toString().equals(text)) {
        button.performClick();
        return;
      }
    }
    throw new AssertionError("no button " + text);
  }

  /**
   * getNextStartedActivity returns the intent that the click recorded, and start builds that
   * screen. If the click started nothing, the intent is null and start fails.
   */
  static Activity openFromMainPage(String topic) throws Exception {
    Activity main = launch();
    click(main, topic);
    return start(shadowOf(main).getNextStartedActivity());
  }

  @Test
  public void startShowsTheTopicsInOrder() throws Exception {
    Activity main = launch();
    assertTrue(main instanceof main_page);
    assertEquals("Parts of Speech", main.getTitle().toString());
    List<TextView> texts = views(main, TextView.class);
    // Buttons are TextViews too, so index 0 is the label only while the label comes before every
    // button in layout order.
    TextView label = texts.get(0);
    assertEquals("Find your topics in alphabetical order", label.getText().toString());
    assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
    assertEquals(17f, label.getTextSize(), 0f);
    // The mask keeps only the horizontal bits, so a vertical gravity setting on the label does not
    // affect this check.
    assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label.getLayoutParams().width);
    String[] topics = {"Adjective", "Adverb", "Apostrophe", "Articles", "Clauses", "Conjunctions",
        "Digraphs and Diphthongs", "Gerund", "Interjections", "Nouns", "Participles", "Phrases", "Pronouns",
        "Prepositions", "Punctuation Marks", "Verbs"};
    // The count check catches an extra or missing button, and the loop then requires the exact
    // text order shown in topics, 16 entries.
    List<Button> buttons = views(main, Button.class);
    assertEquals(topics.length, buttons.size());
    for (int i = 0; i < topics.length; i++) {
      Button button = buttons.get(i);
      assertEquals(topics[i], button.getText().toString());
      assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
      assertEquals(30f, button.getTextSize(), 0f);
      assertEquals(80, button.getLayoutParams().height);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
      // The background must be a ColorDrawable, or this cast throws before the colour is compared.
      assertEquals(0xFF00BCD3, ((ColorDrawable) button.getBackground()).getColor());
    }
  }

  /** Clicking the topic starts the lesson screen, whose Initialize loads the lesson page. */
  static void assertOpensLesson(String topic, Class<? extends Activity> screen, String url) throws Exception {
    Activity lesson = openFromMainPage(topic);
    assertTrue(screen.isInstance(lesson));
    // Only the first WebView is checked. The null latest dialog shows that opening the lesson
    // raised no error alert.
    assertEquals(url, shadowOf(views(lesson, WebView.class).get(0)).getLastLoadedUrl());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void clausesOpensTheClauseLesson() throws Exception {
    assertOpensLesson("Clauses", clause.class, CLAUSE_URL);
  }

  @Test
  public void phrasesOpensThePhraseLesson() throws Exception {
    assertOpensLesson("Phrases", phrase.class, PHRASE_URL);
  }

  @Test
  public void backOnALessonOpensMainPage() throws Exception {
    // Each topic gets its own freshly launched main page, so the back press checks one lesson
    // screen at a time.
    for (String topic : new String[] {"Clauses", "Phrases"}) {
      Activity lesson = openFromMainPage(topic);
      lesson.onBackPressed();
      Intent next = shadowOf(lesson).getNextStartedActivity();
      assertEquals(main_page.class.getName(), next.getComponent().getClassName());
    }
  }

  @Test
  public void backOnMainPageClosesTheApp() throws Exception {
    Activity main = launch();
    main.onBackPressed();
    // No new activity is expected here; finishing the main page itself is how back closes the app.
    assertTrue(main.isFinishing());
  }

  @Test
  public void aTopicWithoutAScreenShowsTheErrorAlert() throws Exception {
    Activity main = launch();
    click(main, "Adjective");
    // A topic without a screen starts nothing and shows an alert instead. The message is expected
    // to contain the lowercase topic name.
    assertNull(shadowOf(main).getNextStartedActivity());
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Screen not found", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("adjective"));
    Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    assertFalse(main.isFinishing());
    end.performClick();
    // The test idles the main looper before checking again, so work that the button click posts
    // there runs before isFinishing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.isFinishing());
  }

  @Test
  public void digraphsHasNoHandler() throws Exception {
    Activity main = launch();
    click(main, "Digraphs and Diphthongs");
    // This topic has no click handler at all, so there is neither a started activity nor any
    // dialog.
    assertNull(shadowOf(main).getNextStartedActivity());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void otherErrorsAreRuntimeErrors() throws Exception {
    main_page main = (main_page) launch();
    // processException is called directly with an exception unrelated to screen lookup. The alert
    // then uses the generic title and shows the exception's message unchanged.
    main.processException(new IllegalStateException("broken"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());
  }

  /**
   * getField finds only public fields, so the named procedure field must be public on the screen
   * class or NoSuchFieldException is thrown.
   */
  static Procedure procedure(Form screen, String field) throws Exception {
    return (Procedure) screen.getClass().getField(field).get(screen);
  }

  /**
   * Calls the screen's process-exception, dispatchEvent and dispatchGenericEvent procedures with
   * the arguments of the methods they stand for, as Scheme code does.
   */
  static void assertProceduresRun(Form screen, String name, String event, Class<?> opens) throws Throwable {
    procedure(screen, "process$Mnexception").apply1(new IllegalStateException("broken"));
    assertEquals("broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    Object component = screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
    // The component is looked up by name in the form environment. A handled dispatch must both
    // return Boolean.TRUE and start the expected screen.
    assertEquals(Boolean.TRUE, procedure(screen, "dispatchEvent").apply4(component, name, event, new Object[0]));
    assertEquals(opens.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    List<Object> calls = new ArrayList<>();
    // The handler is registered under a name built from any$, the component's simple class name
    // and the event. It records each call's arguments so that the generic dispatch can be checked.
    screen.addToFormEnvironment(misc.string$To$Symbol("any$" + component.getClass().getSimpleName() + "$" + event),
        new Procedure() {
          @Override
          public Object applyN(Object[] args) {
            calls.add(Arrays.asList(args));
            return null;
          }
        });
    procedure(screen, "dispatchGenericEvent").apply4(component, event, Boolean.FALSE, new Object[0]);
    // Exactly one call is expected, with the component and the Boolean.FALSE flag. The empty event
    // array adds no further arguments.
    assertEquals(List.of(List.of(component, Boolean.FALSE)), calls);
  }

  @Test
  public void eachScreensProceduresTakeTheirMethodsArguments() throws Throwable {
    // On the main page the dispatched component is the button with this name, and its Click opens
    // clause. On the lessons, the form itself receives BackPressed and opens main_page.
    assertProceduresRun((Form) launch(), "Button1_copy_copy_copy_copy", "Click", clause.class);
    assertProceduresRun((Form) openFromMainPage("Clauses"), "clause", "BackPressed", main_page.class);
    assertProceduresRun((Form) openFromMainPage("Phrases"), "phrase", "BackPressed", main_page.class);
  }

  @Test
  public void replAddsToTheLiveForm() throws Exception {
    clause live = (clause) openFromMainPage("Clauses");
    live.setTitle("edited");
    // Removing the live form's BackPressed registration means the later back press can reach
    // main_page only if the REPL run registers it again.
    EventDispatcher.unregisterEventForDelegation(live, "clause", "BackPressed");
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // With the REPL flag set and the live form installed as the current form, running a new
      // clause applies its definitions and properties to the live form, which the title reset to
      // clause shows.
      runtime.$Stthis$Mnform$St = live;
      clause update = new clause();
      update.run();
      assertEquals("clause", live.getTitle().toString());
      assertSame(update.clause$Initialize, live.lookupInFormEnvironment(misc.string$To$Symbol("clause$Initialize")));
      // The live form's Initialize handler is now the new one, and Web_Viewer1 the new viewer.
      live.dispatchEvent(live, "clause", "Initialize", new Object[0]);
      List<WebView> pages = views(live, WebView.class);
      // The original viewer stays at index 0, and the REPL run adds a second one. The
      // re-dispatched Initialize loads the lesson into that new viewer at index 1.
      assertEquals(2, pages.size());
      assertEquals(CLAUSE_URL, shadowOf(pages.get(1)).getLastLoadedUrl());
      live.onBackPressed();
      assertEquals(main_page.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    } finally {
      // Only the REPL flag is restored here, so tests that run afterwards in the same process see
      // non-REPL behaviour again.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }
}
