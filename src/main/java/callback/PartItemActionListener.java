package callback;

import android.widget.TextView;

/**
 * A tap on a part row: its position, the action, and the text view tapped (may be null).
 */
public interface PartItemActionListener {
    void onitemclick(int position, int type, TextView view);
}
