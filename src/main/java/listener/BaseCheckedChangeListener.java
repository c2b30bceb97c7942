/*
 * A checked-change listener whose final onCheckedChanged forwards every change to onChecked, which
 * does nothing unless it is overridden.
 */
package listener;

import android.widget.CompoundButton;

/** A checked-change listener whose changes reach onChecked. */
public class BaseCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onChecked(buttonView, isChecked);
    }

    public void onChecked(CompoundButton buttonView, boolean isChecked) {
    }
}
