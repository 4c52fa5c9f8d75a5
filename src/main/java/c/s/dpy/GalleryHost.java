/*
 * Shows pictures in a snapping RecyclerView whose adapter loads each path with Glide. A view model
 * supplies the list, which reaches the page through PageListObserver. The activity hands itself to
 * its click and scroll listeners, and exposes its state and adapter as public members. onCreate
 * creates the binding, the layout manager and the photo folder, so these are null until it has
 * run.
 */
package c.s.dpy;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.vellafen.gallery.view.GalleryLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.gallery.model.MediaItem2;
import app.gallery.repository.GalleryRepository;
import app.magnifier.listeners.CloseClick;
import app.magnifier.listeners.DeleteImageClickListener;
import app.magnifier.listeners.GalleryItemSelectListener;
import app.magnifier.listeners.GalleryPrevClickListener;
import app.magnifier.listeners.GalleryScrollListener;
import app.magnifier.listeners.NextPageClick;
import app.magnifier.listeners.PageListObserver;
import app.magnifier.listeners.SaveShotClick;
import app.res.anim.ViewIds;
import app.scenes.ui.screens.model.tools.newtools.picture.vm.PictureMagnifierViewModel;
import app.ui.binding3.ScenePicPreviewBinding;
import app.ui.binding3.ToolPanelBinding;
import kotlin.jvm.internal.Ref;

/**
 * The magnifier's picture page: the picked picture and the gallery's pictures, one a page, with previous and
 * next, save, delete and close (the listeners of app.magnifier.listeners); its views are ScenePicPreviewBinding's.
 */
public class GalleryHost extends FragmentActivity {

    public enum GalleryDrag { NONE, PREVIEW }

    /**
     * The page's own list, kept apart from the adapter's copy, which only setItems fills.
     */
    public final List<MediaItem2> items = new ArrayList<>();
    public int currentPosition = 0;
    public GalleryDrag dragState = GalleryDrag.NONE;
    /**
     * Declared as ToolPanelBinding but set to a ScenePicPreviewBinding in onCreate.
     */
    public ToolPanelBinding binding;
    public GalleryLayoutManager layoutManager;
    public File photoFile;
    private final PictureAdapter adapter = new PictureAdapter();

    public ToolPanelBinding getBinding() {
        return binding;
    }

    public PictureAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ScenePicPreviewBinding(null,
                LayoutInflater.from(this).inflate(app.R.layout.scenes_pic_preview, null, false));
        setContentView(binding.getRoot());
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so the app's
        // internal files folder is used instead.
        photoFile = pictures != null ? pictures : getFilesDir();

        layoutManager = new GalleryLayoutManager(this);
        // A single shared selection listener, not tied to this activity.
        layoutManager.setOnItemSelectedListener(GalleryItemSelectListener.INSTANCE);
        binding.toolRv.setLayoutManager(layoutManager);
        binding.toolRv.setAdapter(adapter);
        // Snaps each fling or drag to exactly one picture.
        new PagerSnapHelper().attachToRecyclerView(binding.toolRv);
        Ref.FloatRef pageSize = new Ref.FloatRef();
        // The screen width in pixels is the page size given to the scroll listener. Its other two
        // holders start at zero.
        pageSize.element = getResources().getDisplayMetrics().widthPixels;
        binding.toolRv.addOnScrollListener(new GalleryScrollListener(this, new Ref.IntRef(), pageSize, new Ref.FloatRef()));

        // The listener classes, not the view names, decide what each click does; each listener is
        // given this activity.
        binding.tvSeekbarMax.setOnClickListener(new CloseClick(this));
        binding.tvSeekbarMin.setOnClickListener(new DeleteImageClickListener(this));
        binding.moreIv.setOnClickListener(new GalleryPrevClickListener(this));
        binding.closeIv.setOnClickListener(new NextPageClick(this));
        binding.titleTv.setOnClickListener(new SaveShotClick(this));

        // ViewModelProvider returns the same model across configuration changes, while the media
        // request below runs on every onCreate.
        PictureMagnifierViewModel model = new ViewModelProvider(this,
                new PictureMagnifierViewModel.Factory(new GalleryRepository())).get(PictureMagnifierViewModel.class);
        // The observer follows this activity's lifecycle and receives updates only while the
        // activity is at least started.
        model.getItems().observe(this, (Observer) new PageListObserver(this));
        model.getMediaData(this, "", 0, 100, "");
    }

    /** The pictures, one a page, each in a PhotoView. */
    public static class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<MediaItem2> shown = new ArrayList<>();

        /**
         * Copies the contents, so later changes to the caller's list do not show here. It sends no
         * change notification, so a notify call must follow for the pages to redraw.
         */
        public void setItems(List<MediaItem2> list) {
            shown.clear();
            shown.addAll(list);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is built in code; the id lets the PhotoView be found by ViewIds.photo.
            PhotoView photo = new PhotoView(parent.getContext());
            photo.setId(ViewIds.photo);
            // Matches the parent in both directions, so one picture fills a whole page.
            photo.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(photo) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide ties the load to the view, so a new load into a recycled view replaces the one
            // still running.
            Glide.with(holder.itemView).load(shown.get(position).getPath()).into((PhotoView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
