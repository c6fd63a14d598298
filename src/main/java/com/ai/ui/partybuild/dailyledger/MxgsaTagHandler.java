package com.ai.ui.partybuild.dailyledger;

import android.content.Context;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the list tags of ledger HTML, which Html.fromHtml leaves to a tag handler on older
 * systems: each li starts a new line with "• " inside ul, or with its number inside ol.
 */
public class MxgsaTagHandler implements Html.TagHandler {

	/** Open lists, innermost last: -1 for ul, else the last number used in that ol. */
	private List<Integer> lists = new ArrayList<Integer>();

	public MxgsaTagHandler(Context context) {
	}

	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
		if ("ul".equalsIgnoreCase(tag) || "ol".equalsIgnoreCase(tag)) {
			newLine(output);
			if (opening) {
				lists.add("ul".equalsIgnoreCase(tag) ? -1 : 0);
			} else if (!lists.isEmpty()) {
				lists.remove(lists.size() - 1);
			}
		} else if ("li".equalsIgnoreCase(tag)) {
			newLine(output);
			if (opening) {
				int last = lists.size() - 1;
				if (last < 0 || lists.get(last) < 0) {
					output.append("• ");
				} else {
					lists.set(last, lists.get(last) + 1);
					output.append(lists.get(last) + ". ");
				}
			}
		}
	}

	private void newLine(Editable output) {
		if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
			output.append("\n");
		}
	}
}
