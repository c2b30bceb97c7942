/*
 * Binds one picture-or-video cell: a cover TmdImageView, a video flag image, an UploadStatusLayout
 * and an upload status image, each found once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.base.chat.widget.UploadStatusLayout;
import com.oblaria.androidutils.widget.imageview.TmdImageView;
import com.zhzqbvraccs.jqs.R;

public class ItemImgVidBinding extends BaseBinding {
    public final TmdImageView coverImage;
    public final ImageView videoFlag;
    public final UploadStatusLayout uploadStatusLayout;
    public final ImageView uploadStatusView;

    public ItemImgVidBinding(DataBindingComponent c, View root) {
        super(c, root);
        coverImage = view(R.id.cover_image);
        videoFlag = view(R.id.video_flag);
        uploadStatusLayout = view(R.id.upload_status_layout);
        uploadStatusView = view(R.id.upload_status_view);
    }

    /**
     * Inflates item_img_vid through DataBindingUtil, which builds the binding from the mapper that
     * handles that layout's root tag; the result is cast to ItemImgVidBinding, and attachToRoot
     * works as it does for LayoutInflater.
     */
    public static ItemImgVidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_img_vid, root, attachToRoot);
    }
}
