/*
 * Serves a module whose one layout is data-bound: getLayoutId turns that layout's tag into its id,
 * and getDataBinder turns a root view with that id into a binding through the supplied factory.
 * The expected tag is built once from the name; for example, item_img_vid gives
 * layout/item_img_vid_0. Any other id or tag yields null or 0, as in EmptyMapper.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.function.BiFunction;

/** Mapper of a module with one data-bound layout: its binding, after the root tag check. */
public abstract class SingleLayoutMapper extends EmptyMapper {

    private final int layoutId;
    private final String name;
    private final String tag;
    private final BiFunction<DataBindingComponent, View, ViewDataBinding> binding;

    protected SingleLayoutMapper(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        this.layoutId = layoutId;
        this.name = name;
        this.tag = "layout/" + name + "_0";
        this.binding = binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != this.layoutId) {
            return null;
        }
        Object tag = view.getTag();
        if (this.tag.equals(tag)) {
            return binding.apply(component, view);
        }
        // A matching id with a wrong or missing tag, null included, is an error rather than null.
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String tag) {
        return this.tag.equals(tag) ? layoutId : 0;
    }
}
