package com.pridalor.coindetail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridalor.R
import com.pridalor.coindetail.model.entity.Announce
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 公告列表: the time and text of each announcement.
 */
class AnnounceAdapter(private val context: Context) : RecyclerView.Adapter<AnnounceAdapter.Holder>() {
    private var list: List<Announce> = emptyList()

    /**
     * Keeps the given list itself, not a copy: items the caller adds to it later show after
     * notifyDataSetChanged().
     */
    fun submitList(list: List<Announce>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_announce, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // createtime is in seconds.
        holder.time.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.createtime * 1000))
        holder.content.text = item.content
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.tv_announce_time)
        val content: TextView = view.findViewById(R.id.tv_announce_content)
    }
}
