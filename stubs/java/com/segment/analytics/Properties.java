// Stand-in for Segment's com.segment.analytics.Properties (analytics SDK, not served): the properties of an event.
package com.segment.analytics;

import java.util.HashMap;

public class Properties extends HashMap<String, Object> {
}
