/*
 * Shows a topic block with a horizontal product list and a see-all link, whose destination depends
 * on the kind of topic. The constructor first injects the chain and assist services, then inflates
 * the layout, wires the see-all click and attaches a NewTopicAdapter that starts empty. Product
 * taps from the adapter go, together with topicBean, to an OnTopicItemClickListener. See-all taps
 * open the chain list page or the assist home page through the injected services.
 */
package com.priririx.tech.module.home.view.topic

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.TopicBean
import com.priririx.tech.module.home.bean.TopicContentBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService

/**
 * 新主题 陪跑 连卖
 * 里面一个 RecyclerView
 */
class NewTopicView : FrameLayout {

    private var itemClickListener: OnTopicItemClickListener? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var seeAllView: TextView
    private lateinit var adapter: NewTopicAdapter
    private lateinit var topicBean: TopicBean
    @Autowired
    lateinit var mChainService: ChainService
    @Autowired
    lateinit var mAssistService: AssistService

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Runs before any click handler is attached, because those handlers read mChainService and
        // mAssistService.
        Router.inject(this)
        View.inflate(context, R.layout.home_view_new_active_topic, this)
        recyclerView = findViewById(R.id.recyclerView)
        val txtName: TextView = findViewById(R.id.txt_name)
        val imgBanner: ImageView = findViewById(R.id.img_banner)
        seeAllView = findViewById(R.id.txt_see_all)

        // Does nothing until topicBean has been set.
        seeAllView.rxClick {
            if (!::topicBean.isInitialized) return@rxClick
            // The chain check comes first, so a topic that is both chain and assist opens the
            // chain list page. A topic that is neither does nothing.
            if (topicBean.isChain()) {
                mChainService.navigateToChainListPage(getActivity())
            } else if (topicBean.isAssist()) {
                mAssistService.navigateToAssistHomePage(getActivity())
            }
        }
        // Products scroll sideways, laid out from the start edge because reverseLayout is false.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = NewTopicAdapter(emptyList(), object : RecyclerAdapter.OnClickListener<TopicContentBean> {
            override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: TopicContentBean) {
                itemClickListener?.onItemClick(topicBean, data)
            }
        })
        recyclerView.adapter = adapter

    }

    /**
     * Receives both the topic and the tapped product, so the caller knows which topic the product
     * belongs to.
     */
    interface OnTopicItemClickListener {
        fun onItemClick(topicBean: TopicBean, contentBean: TopicContentBean)
    }

}
