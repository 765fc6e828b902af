/*
 * Shows a fixed list of FileInfo entries in a RecyclerView, one row per entry with name, path,
 * modification time plus formatted size, and an icon picked by extension. onCreateViewHolder
 * inflates the row layout, the inner holder looks up its four views once, and onBindViewHolder
 * fills them for each position. Row clicks go to the listener registered through setListener,
 * along with the clicked item and its position.
 */
package app.file.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.config.listener.OnItemSelectListener
import app.feature.CommonUtils
import com.blankj.utilcode.util.TimeUtils
import com.briletec.model.file.FileInfo
import com.syrovik.invoice.R

class FileSelectAdapter(val fileList: List<FileInfo>) : RecyclerView.Adapter<FileSelectAdapter.FileViewHolder>() {
    /**
     * Read at click time, so it can be set or cleared after binding; while null, clicks do
     * nothing.
     */
    private var onItemSelectListener: OnItemSelectListener<FileInfo>? = null

    fun setListener(listener: OnItemSelectListener<FileInfo>?) {
        onItemSelectListener = listener
    }

    override fun getItemCount() = fileList.size

    override fun onBindViewHolder(viewHolder: FileViewHolder, position: Int) {
        val fileInfo = fileList[position]
        viewHolder.tvName.text = fileInfo.name
        viewHolder.tvPath.text = fileInfo.path
        viewHolder.tvTime.text = TimeUtils.millis2String(fileInfo.time, "yyyy-MM-dd HH:mm") +
                "   " + CommonUtils.formatFileSize(fileInfo.fileSize)

        // A fresh listener is attached on every bind, capturing this row's item and position, so a
        // recycled holder reports the entry it currently shows.
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemSelectListener?.onItemSelect(v, fileInfo, position)
            }
        })
        val imgView = viewHolder.imgIcon

        // Pick the icon from the file extension; names without one get the unknown icon
        var startIndex = fileInfo.name.lastIndexOf(".")
        // With no dot, the start moves to the end, so the extension is empty and falls through to
        // the unknown icon: "README" gives "", while "Report.PDF" gives ".pdf" after lowercasing.
        if (startIndex < 0)
            startIndex = fileInfo.name.length
        var type = fileInfo.name.substring(startIndex, fileInfo.name.length).toLowerCase()

        // Matching is exact on the lowercased extension with its dot, so ".htm" and ".xml" also
        // get the spreadsheet icon.
        val excelList = listOf(".xlsb", ".xls", ".csv", ".htm", ".xltx", ".xlt", ".xlsm", ".xlsb", ".mht",
                ".xltm", ".xml", ".prn", ".dif", ".slk", ".xlam",
                ".xla", ".xlsx", ".ods")

        if(type == ".pdf")
            imgView.setImageResource(R.mipmap.filetype_pdf)
        else if(type == ".doc" || type == ".docx")
            imgView.setImageResource(R.mipmap.filetype_doc)
        else if(excelList.contains(type))
            imgView.setImageResource(com.bainuo.live.api.R.mipmap.filetype_xls)
        else if(type == ".ppt" || type == ".pptx")
            imgView.setImageResource(R.mipmap.filetype_ppt)
        else if(type == ".wps")
            imgView.setImageResource(com.bainuo.live.api.R.mipmap.filetype_wps)
        else if(type == ".txt")
            imgView.setImageResource(com.bainuo.live.api.R.mipmap.filetype_txt)
        else
            imgView.setImageResource(R.mipmap.filetype_unknow)
    }



    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file_select, parent, false)
        return FileViewHolder(view)
    }

    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: ImageView = itemView.findViewById(R.id.file_img_icon)
        val tvName: TextView = itemView.findViewById(R.id.file_tv_name)
        val tvTime: TextView = itemView.findViewById(R.id.file_tv_time)
        val tvPath: TextView = itemView.findViewById(R.id.file_tv_path)
    }
}
