// Stand-in for the push-messaging service (a sign-in/push service that can't be had here). It gives this
// install a token, keeps the topics it subscribes to, and delivers a message sent to that token or to one of
// those topics as <event>_messagearrived(text).
package pushservice;

import anywheresoftware.b4a.BA;

import java.util.HashSet;
import java.util.UUID;

public class PushMessaging {
	private static PushMessaging current;
	private final String token = UUID.randomUUID().toString();
	private final HashSet<String> topics = new HashSet<String>();
	private BA ba;
	private String event;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_messagearrived";
		current = this;
	}

	public String getToken() {
		return token;
	}

	public void SubscribeToTopic(String topic) {
		topics.add(topic);
	}

	/** Sends a message to a token or a topic; false when this install is not reached. */
	public static boolean send(String to, String message) {
		PushMessaging p = current;
		if (p == null || !p.token.equals(to) && !p.topics.contains(to))
			return false;
		p.ba.raiseEventFromDifferentThread(p, null, 0, p.event, false, new Object[] {message});
		return true;
	}
}
