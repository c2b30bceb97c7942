/*
 * Exposes the layout's single RecyclerView, found once by id; the field is null if the layout
 * lacks recycler_view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zhzqbvraccs.jqs.R;

public class GroupSendCreateFragmentBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public GroupSendCreateFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
        recyclerView = view(R.id.recycler_view);
    }
}
