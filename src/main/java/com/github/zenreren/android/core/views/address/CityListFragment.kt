/*
 * Shows one level of the address list in a RecyclerView and reports taps. The list and its step
 * arrive through the arguments bundle built by newInstance and are read in onCreate, and
 * setupRecyclerView binds them once the view exists. A tap stores the chosen address, redraws the
 * rows so only the matching id is highlighted, and passes the address with its step to the
 * listener. setDataList swaps in a new list when the host reuses this fragment.
 */
package com.github.zenreren.android.core.views.address

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import kotlinx.android.synthetic.main.fragment_city_list.*

class CityListFragment : Fragment() {

    // Compared by kfId in onBindItem to mark the highlighted row.
    private var selectedAddress: KfAddress? = null

    private lateinit var dataList: List<KfAddress>
    private lateinit var adapter: CityAdapter

    private var step: Int = -1                // 1表示省，2表示市，3表示区
    private var listener: OnSelectedListener? = null

    companion object {
        /**
         * The keys arg_data and arg_step must match the ones read in onCreate.
         */
        fun newInstance(data: ArrayList<KfAddress>, step: Int): CityListFragment {
            return CityListFragment().apply {
                val args = Bundle()
                args.putParcelableArrayList("arg_data", data)
                args.putInt("arg_step", step)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataList is only assigned here, so a fragment built without newInstance arguments has no
        // list; a null list becomes an empty one.
        arguments?.run {
            val list: List<KfAddress>? = this.getParcelableArrayList("arg_data")
            dataList = list ?: ArrayList<KfAddress>()
            step = this.getInt("arg_step")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_city_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView_kf.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        recyclerView_kf.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Each tap refreshes every row so the previous highlight clears, then reports the address
        // with this page's step.
        adapter = CityAdapter(context!!, object : RecyclerAdapter.OnClickListener<KfAddress> {
            override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: KfAddress) {
                selectedAddress = data
                recyclerView_kf.adapter?.notifyDataSetChanged()
                listener?.onStepSelected(data, step)
            }
        })
        adapter.setData(dataList)
        recyclerView_kf.adapter = adapter
    }

    // Uses adapter, which exists only after onViewCreated, so this must be called after view
    // creation.
    fun setDataList(data: List<KfAddress>) {
        dataList = data
        adapter.setData(dataList)
    }

    fun setOnSelectedListener(listener: OnSelectedListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class CityAdapter(context: Context, listener: RecyclerAdapter.OnClickListener<KfAddress>)
        : RecyclerAdapter<KfAddress>(listener) {

        override fun getLayoutId(viewType: Int): Int = R.layout.cell_address

        override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
            return AddressViewHolder(root)
        }

        private inner class AddressViewHolder(view: View) : RecyclerAdapter.ViewHolder(view) {

            private val nameView: TextView = view.findViewById(R.id.txt_name_kt)

            override fun onBindItem(position: Int) {
                val address = mDataList[position]
                nameView.text = address.kfName
                // ?: binds tighter than ==, so the selected id (or the fallback when nothing is
                // picked) is compared with this row's id.
                nameView.isSelected = selectedAddress?.kfId ?: "" == address.kfId
                // The handler reports the address bound to this row, so rebinding a recycled row
                // also updates what a click sends.
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        listener?.onItemClick(this@AddressViewHolder, address)
                    }
                })
            }
        }
    }
}
