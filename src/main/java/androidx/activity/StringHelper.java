/*
 * Small string helpers that append labelled pieces to builders and turn integer codes into names.
 * Codes they do not list give the text "null".
 */
package androidx.activity;

import androidx.recyclerview.widget.RecyclerView;

public final class StringHelper {
	public static String appendView(RecyclerView view, StringBuilder sb) {
		// Appends the view, adapter, layout manager and context after a leading space. It returns
		// the builder's whole text, not just the added part.
		sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext()); // RecyclerView.exceptionLabel() is package-private
		return sb.toString();
	}
	
	/**
	 * Returns the entire builder content. For example, "x=" with 5 and '}' gives "x=5}".
	 */
	public static String appendIntChar(StringBuilder sb, int i, char c) {
		sb.append(i);
		sb.append(c);
		return sb.toString();
	}
	
	public static StringBuilder newBuilderWithChar(char c) {
		return new StringBuilder().append(c);
	}
	
	public static StringBuilder concatParts(String str, int i, String str2) {
		return new StringBuilder().append(str).append(i).append(str2);
	}
	
	/**
	 * Codes 1 to 3 map to names. Any other value, including 0, returns the four-letter string
	 * "null", not a null reference.
	 */
	public static String resultCodeName(int result) {
		String str;
		if (result == 1) {
			str = "OK";
		} else if (result == 2) {
			str = "BAD_CONFIG";
		} else if (result == 3) {
			str = "AUTH_ERROR";
		} else {
			str = "null";
		}
		return str;
	}
	
	/**
	 * Follows the same pattern for codes 1 to 5.
	 */
	public static String stateName(int result) {
		String str;
		if (result == 1) {
			str = "PENDING_OPEN";
		} else if (result == 2) {
			str = "OPENING";
		} else if (result == 3) {
			str = "OPEN";
		} else if (result == 4) {
			str = "CLOSING";
		} else if (result == 5) {
			str = "CLOSED";
		} else {
			str = "null";
		}
		return str;
	}
	
}
