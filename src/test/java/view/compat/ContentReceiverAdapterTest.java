/*
 * Checks ContentReceiverAdapter.onReceive on an EditText, using a two-item clip whose first item
 * is bold. A payload with 2 as ContentPayloadInfo's second argument comes back as it is, and the
 * text stays. With 1 in that place, the items joined by a newline replace the selection and null
 * is returned; the bold span is dropped when the third argument is 1 and kept when it is 0.
 */
package view.compat;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewutil.ContentPayload;
import viewutil.ContentPayloadInfo;

@RunWith(RobolectricTestRunner.class)
public class ContentReceiverAdapterTest {
    @Test
    public void sourceTwoIsHandedBackOtherItemsReplaceTheSelectionJoinedByNewlinesPlainOnFlagOne() {
        ContentReceiverAdapter adapter = new ContentReceiverAdapter();
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("ab-cd");
        // The reversed bounds still select the dash at index 2, which the paste replaces, giving
        // ab, then one, newline, two, then cd.
        field.setSelection(3, 2);
        SpannableString bold = new SpannableString("one");
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, 0);
        ClipData clip = ClipData.newPlainText("clip", bold);
        clip.addItem(new ClipData.Item("two"));

        ContentPayload fromSourceTwo = new ContentPayload(new ContentPayloadInfo(clip, 2, 0));
        assertSame(fromSourceTwo, adapter.onReceive(field, fromSourceTwo));
        assertEquals("ab-cd", field.getText().toString());

        assertNull(adapter.onReceive(field, new ContentPayload(new ContentPayloadInfo(clip, 1, 1))));
        assertEquals("abone\ntwocd", field.getText().toString());
        assertEquals(0, field.getText().getSpans(0, field.length(), StyleSpan.class).length);

        assertNull(adapter.onReceive(field, new ContentPayload(new ContentPayloadInfo(clip, 1, 0))));
        assertEquals(1, field.getText().getSpans(0, field.length(), StyleSpan.class).length);
    }
}
