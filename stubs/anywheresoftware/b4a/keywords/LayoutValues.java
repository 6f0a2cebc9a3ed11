// Stand-in for the app runtime's screen values handed to designer scripts.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
