/*
 * Maps layout resource ids to their binding classes for the data binding library. getDataBinder
 * builds the binding for a single-root view, getLayoutId turns a view tag back into a layout id,
 * and convertBrIdToString names a bindable property id. LAYOUTS and NAMES are parallel tables that
 * only getLayoutId reads. getDataBinder keeps its own chain of comparisons over the same ten
 * layouts, so a new layout needs an entry in both places.
 */
package androidx.databinding;

import android.view.View;

import com.example.videoedit.databinding.VeActivityVideoEditingBindingImpl;
import com.ixrotra.new_edit_video_1599.databinding.ActivityMainBindingImpl;
import com.ixrotra.new_edit_video_1599.databinding.ActivityVideoCompressBindingImpl;
import com.ixrotra.new_edit_video_1599.databinding.ActivityVideoShowBindingImpl;
import com.ixrotra.new_edit_video_1599.databinding.DialogListItemBindingImpl;
import com.ixrotra.new_edit_video_1599.databinding.FraMain01BindingImpl;
import com.ixrotra.new_edit_video_1599.databinding.FraMain02BindingImpl;
import com.ixrotra.new_edit_video_1599.databinding.FraMain03BindingImpl;
import com.ixrotra.new_edit_video_1599.databinding.FraMainMyBindingImpl;
import com.slys.kmhdwdx.R;
import com.viterbi.common.databinding.ViewToolbarBindingImpl;

/**
 * The mapper that {@link DataBindingUtil} loads by this name: it makes the binding of each layout of the app,
 * the editor module and the base library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Paired by index with NAMES: LAYOUTS[i] is the id for NAMES[i], so both arrays must keep the
     * same order and length.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_main, R.layout.fra_main_01, R.layout.fra_main_02, R.layout.fra_main_03,
            R.layout.fra_main_my, R.layout.activity_video_compress, R.layout.activity_video_show,
            R.layout.dialog_list_item, R.layout.ve_activity_video_editing, R.layout.view_toolbar};
    /**
     * Bare layout names; getLayoutId adds the "layout/" prefix and "_0" suffix before comparing.
     */
    private static final String[] NAMES = {
            "activity_main", "fra_main_01", "fra_main_02", "fra_main_03",
            "fra_main_my", "activity_video_compress", "activity_video_show",
            "dialog_list_item", "ve_activity_video_editing", "view_toolbar"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Checks run in order, and the first match builds the binding around the layout's single
        // root view.
        if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
        if (layoutId == R.layout.fra_main_01) return new FraMain01BindingImpl(component, view);
        if (layoutId == R.layout.fra_main_02) return new FraMain02BindingImpl(component, view);
        if (layoutId == R.layout.fra_main_03) return new FraMain03BindingImpl(component, view);
        if (layoutId == R.layout.fra_main_my) return new FraMainMyBindingImpl(component, view);
        if (layoutId == R.layout.activity_video_compress) return new ActivityVideoCompressBindingImpl(component, view);
        if (layoutId == R.layout.activity_video_show) return new ActivityVideoShowBindingImpl(component, view);
        if (layoutId == R.layout.dialog_list_item) return new DialogListItemBindingImpl(component, view);
        if (layoutId == R.layout.ve_activity_video_editing) return new VeActivityVideoEditingBindingImpl(component, view);
        if (layoutId == R.layout.view_toolbar) return new ViewToolbarBindingImpl(component, view);
        // Any layout id not in the chain gets no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            // E.g. tag "layout/fra_main_02_0" matches i = 2 and returns the fra_main_02 id; a null
            // tag matches nothing, since equals(null) is false.
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        // 0 is returned for any tag that matches no entry.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // With the values in BR, id 2 gives "onClickListener", id 0 gives "_all", and any other
        // id, e.g. 1, gives null.
        return id == com.example.videoedit.BR.onClickListener ? "onClickListener" : (id == com.example.videoedit.BR._all ? "_all" : null);
    }
}
