/*
 * Binds a list of image folders to RecyclerView rows, each showing a first-image thumbnail, a name
 * with image count, a path line and a selection mark. onCreateViewHolder inflates the row and
 * FolderViewHolder caches its views, then onBindViewHolder fills them from the folder at that
 * position. The row matching selectedPosition shows the select icon. Row clicks go to
 * PickerItemClickListener, which receives this adapter, the holder and the folder.
 */
package app.background.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.background.R
import app.model.folder.ImageFolder
import app.util.text.TextHelpers
import codec.strings.decodeString
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(var context: Context, var folders: List<ImageFolder>) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {
  var inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * Starts at 0, so the first row shows as selected before any click.
   */
  var selectedPosition = 0
  var listener: OnFolderSelectListener? = null

  override fun getItemCount(): Int {
    return folders.size
  }

  inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var thumbnail: ImageView = itemView.findViewById(R.id.iv_image)
    var selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
    var folderName: TextView = itemView.findViewById(R.id.tv_folder_name)
    var folderPath: TextView = itemView.findViewById(R.id.tv_folder_path)
  }

  override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
    val folder = folders[position]
    val image = folder.images
    holder.selectIcon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
    if (image.isNotEmpty()) {
      // Label is the folder name, a decoded string, the image count and ")".
      holder.folderName.text = folder.name + decodeString(byteArrayOf(), 51) + image.size + ")"
      // Row 0 gets a fixed decoded label; other rows take the first image's path up to the first
      // occurrence of the folder name and pass it with the name to appendTwoString, e.g.
      // "/sdcard/DCIM/Camera/a.jpg" with "Camera" gives "/sdcard/DCIM/".
      holder.folderPath.text = if (position == 0) decodeString(byteArrayOf(), 175) else {
        val name = folder.name
        TextHelpers.appendTwoString(StringBuilder(), image[0].path?.split(name)?.get(0) ?: "", name)
      }
      // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk.
      Glide.with(context)
          .load(image[0].path)
          .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
          .into(holder.thumbnail)
    } else {
      // An empty folder gets no image load, so the recycled thumbnail is cleared here.
      holder.thumbnail.setImageBitmap(null)
    }
    holder.itemView.setOnClickListener(PickerItemClickListener(this, holder, folder))
  }

  /**
   * Callback type for reporting the folder a user picked.
   */
  interface OnFolderSelectListener {
    fun onFolderSelected(folder: ImageFolder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
    val view = inflater.inflate(R.layout.adapter_folder, parent, false)
    return FolderViewHolder(view)
  }


}
