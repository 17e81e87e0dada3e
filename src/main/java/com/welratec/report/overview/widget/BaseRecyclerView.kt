/*
 * A vertical list view that swaps itself for an empty-state view while it has no adapter or no
 * items. The empty view comes from an XML attribute, resolved in the parent on attach, or from
 * setEmptyView. Setting an adapter moves a shared observer from the old adapter to the new one.
 * Every change of adapter or empty view re-runs the visibility check.
 */
package com.welratec.report.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import emptyview.EmptyViewObserver
import styleables.ReportDetailCheckBoxStyleable

class BaseRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val emptyViewObserver = EmptyViewObserver(this)
    private var emptyView: ViewGroup? = null
    /**
     * Zero stands for no empty view id, as Android never assigns resource id 0.
     */
    private var emptyViewId = DEFAULT_STATE

    /**
     * Exposes the same observer object that setAdapter registers.
     */
    internal val observer: AdapterDataObserver
        get() = emptyViewObserver

    init {
        if (attrs != null) {

            val a = context.theme.obtainStyledAttributes(
                attrs,
                ReportDetailCheckBoxStyleable.baseRecyclerViewAttrs,
                DEFAULT_STATE,
                DEFAULT_STATE
            )
            try {
                emptyViewId =
                    a.getResourceId(0, DEFAULT_STATE)
            } finally {
                // Recycling in finally returns the typed array even if reading fails.
                a.recycle()
            }
        }
        // Set after the XML attributes are read, so any layout manager declared there is replaced.
        layoutManager = LinearLayoutManager(context)
        // Declares that adapter changes never alter this view's own size.
        setHasFixedSize(true)
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (emptyViewId != DEFAULT_STATE) {
            // Searches the parent's subtree, so the empty view must be a sibling or its
            // descendant; a parent that is not a ViewGroup throws.
            emptyView = (parent as ViewGroup).findViewById(emptyViewId)
            updateEmptyState()
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        val oldAdapter = getAdapter()
        super.setAdapter(adapter)

        // The old adapter is unregistered so its changes stop toggling this view.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyViewObserver)
        }

        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyViewObserver)
        }
        updateEmptyState()
    }

    fun setEmptyView(view: ViewGroup) {
        // An id from XML is looked up again on each attach and then replaces this view.
        this.emptyView = view
        updateEmptyState()
    }

    // Shows the empty view and hides the list while there is no adapter or it has no items
    fun updateEmptyState() {
        // Without an empty view the list's own visibility is never changed.
        if (emptyView != null) {
            emptyView?.visibility = if (adapter == null || adapter?.itemCount == 0) VISIBLE else GONE
            visibility = if (adapter == null || adapter?.itemCount == 0) GONE else VISIBLE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
