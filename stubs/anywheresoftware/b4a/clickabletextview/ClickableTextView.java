// Stand-in for the clickable-text library: appends plain text or link spans to a TextView; a tap on a link
// raises <event>_clickablelink(link text).
package anywheresoftware.b4a.clickabletextview;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class ClickableTextView {
	public void AppendText(TextView tv, String text) {
		tv.append(text);
	}

	public void AddLinkText(TextView tv, final String text, final int color, final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_clickablelink";
		SpannableString s = new SpannableString(text);
		s.setSpan(new ClickableSpan() {
			public void onClick(View v) {
				ba.raiseEventFromUI(v, event, text.trim());
			}

			@Override
			public void updateDrawState(TextPaint paint) {
				super.updateDrawState(paint);
				paint.setColor(color);
			}
		}, 0, text.trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(s);
		tv.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
