/*
 * Scales all views at rate 0.3, then pins label5m to the bottom. Its top moves 1.5 label heights
 * above the bottom and its height grows to 1.5 times, so it ends at the bottom edge.
 */
package galvonix.attendance.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mcc1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label5m").vw.setTop((int)(1d*height - views.get("label5m").vw.getHeight()*1.5d));
views.get("label5m").vw.setHeight((int)((1d*height)-(1d*height - views.get("label5m").vw.getHeight()*1.5d)));

}
}
