package listener;

import android.view.View;

import click.ClickUtils;

/** A click listener that passes on only valid clicks (ClickUtils) to onViewClick. */
public class ClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        if (ClickUtils.isValidClick(v)) {
            onViewClick(v);
        }
    }

    public void onViewClick(View v) {
    }
}
