// Stand-in for the Fastnet B4A library (persianfastnetwork): builds GET requests whose replies
// are raised as <event>_onsucsess(body, code).
package com.persianfastnetwork;

import anywheresoftware.b4a.BA;

public class Fastnet {
	BA ba;
	String eventName;

	public void initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** params, when not empty, is appended as the query string. */
	public GetRequestRaper BuildGetQuery(String url, String params) {
		GetRequestRaper r = new GetRequestRaper();
		r.fastnet = this;
		r.url = params == null || params.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + params;
		return r;
	}
}
