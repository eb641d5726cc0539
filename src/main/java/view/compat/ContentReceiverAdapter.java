/*
 * Inserts clip content into a TextView's editable text. A payload with source 2 is returned
 * untouched; any other is consumed, and null is returned. The first item with text replaces the
 * selection, and each later one follows it after a newline.
 */
package view.compat;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import viewutil.ContentPayload;
import viewutil.ContentPayloadInfo;
import viewutil.ReceiveContentListener;

public final class ContentReceiverAdapter
implements ReceiveContentListener
{
	public final ContentPayload onReceive(View view, ContentPayload payload)
	{
		if (Log.isLoggable("ReceiveContent", 3)) {
			Log.d("ReceiveContent", "onReceive: " + payload);
		}
		if (payload.info.getSource() == 2) {
			return payload;
		}
		ContentPayloadInfo info = payload.info;
		ClipData clipData = info.getClip();
		int i = info.getFlags();
		TextView textView = (TextView)view;
		Editable editable = (Editable)textView.getText();
		Context context = textView.getContext();
		boolean bool = false;
		for (int j = 0; j < clipData.getItemCount(); j++)
		{
			ClipData.Item item = clipData.getItemAt(j);
			Object itemText;
			// Flag bit 0x1 asks for plain text, so styled results are flattened to a String.
			if ((i & 0x1) != 0)
			{
				Object coercedText = item.coerceToText(context);
				itemText = coercedText;
				if ((coercedText instanceof Spanned)) {
					itemText = coercedText.toString();
				}
			} else {
				itemText = item.coerceToStyledText(context);
			}
			if (itemText != null)
			{
				if (!bool)
				{
					int k = Selection.getSelectionStart(editable);
					int m = Selection.getSelectionEnd(editable);
					// Start and end may be reversed or negative, so they are ordered and floored
					// at 0; e.g. start 7 and end 3 replace characters 3 to 7.
					int n = Math.max(0, Math.min(k, m));
					int i1 = Math.max(0, Math.max(k, m));
					// Collapsing the selection to the range end first leaves the cursor after the
					// inserted text, where later items go.
					Selection.setSelection(editable, i1);
					editable.replace(n, i1, (CharSequence)itemText);
					bool = true;
				}
				else
				{
					editable.insert(Selection.getSelectionEnd(editable), "\n");
					editable.insert(Selection.getSelectionEnd(editable), (CharSequence)itemText);
				}
			}
		}
		return null;
	}
}
