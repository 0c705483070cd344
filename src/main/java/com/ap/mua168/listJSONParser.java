/*
 * Turns a JSON array text into a list of SStList records, one per element in array order, copying
 * its "id", "imagview", "web" and "titl" strings.
 */
package com.ap.mua168;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class listJSONParser {
	static List<SStList> stringList;

	public static List<SStList> parseData(String json) {
		try {

			JSONArray listarry = new JSONArray(json);
			// A fresh list each call, so lists returned earlier are not appended to.
			stringList = new ArrayList<SStList>();
			for (int i = 0; i < listarry.length(); i++) {

				JSONObject obj = listarry.getJSONObject(i);
				SStList listarryString = new SStList();

				listarryString.setId(obj.getString("id"));

				listarryString.setimagview(obj.getString("imagview"));

				listarryString.setweb(obj.getString("web"));

				listarryString.settitl(obj.getString("titl"));

				stringList.add(listarryString);

			}

			return stringList;

		} catch (JSONException e) {

			e.printStackTrace();
			// A malformed array, a non-object element or a missing key drops the whole result
			// rather than returning a partial list.
			return null;
		}
	}
}
