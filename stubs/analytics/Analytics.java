// Stand-in for the analytics service: it keeps each event, and sends none.
package analytics;

import java.util.Vector;

public class Analytics {
	public static final Vector<String> events = new Vector<>();

	public static void send(String trackingId, String category, String action, String label) {
		events.add(trackingId + " " + category + " " + action + " " + label);
	}

}
