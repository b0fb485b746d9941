/*
 * A FrameLayout that shows one topic as a header plus a horizontal RecyclerView of its items. It
 * inflates home_view_topic, finds its child views and sets up a TopicAdapter. Item clicks are
 * passed to an OnTopicItemClickListener together with the current topicBean. The "see all" view
 * opens the chain list page or the assist home page, depending on the topic's kind. Router.inject
 * fills the two service fields before any constructor body runs.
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
 * All three constructors repeat the same setup, so a change to the inflating or wiring must be
 * made in each one.
 */
class TopicView : FrameLayout {

    private val recyclerView: RecyclerView
    private val iconView: ImageView
    private val nameView: TextView
    private val bannerView: ImageView
    private val seeAllView: TextView

    /**
     * Built in the constructor with its own empty ArrayList, not with the list field below.
     */
    private val adapter: TopicAdapter
    /**
     * Read by both click handlers; the see-all handler checks isInitialized first, but the item
     * handler does not.
     */
    private lateinit var topicBean: TopicBean
    /**
     * Stays null unless set; while it is null, item clicks are dropped.
     */
    private var listener: OnTopicItemClickListener? = null

    private val list = ArrayList<TopicContentBean>()

    init {
        Router.inject(this)
    }

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.home_view_topic, this)
        recyclerView = findViewById(R.id.recyclerView)
        iconView = findViewById(R.id.img_icon)
        nameView = findViewById(R.id.txt_name)
        bannerView = findViewById(R.id.img_banner)
        seeAllView = findViewById(R.id.txt_see_all)

        seeAllView.rxClick {
            // Clicking before a topic is assigned is a no-op and does not throw.
            if (!::topicBean.isInitialized) return@rxClick
            // Chain is checked first, so a topic for which both isChain and isAssist are true goes
            // to the chain page. A topic that is neither does nothing.
            if (topicBean.isChain())
                mChainService.navigateToChainListPage(getActivity())
            else if (topicBean.isAssist())
                mAssistService.navigateToAssistHomePage(getActivity())
        }
        // Items scroll sideways, in normal order (reverseLayout is false).
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adapts the adapter's one-argument item callback to the view's two-argument listener by
        // adding the current topic.
        adapter = TopicAdapter(ArrayList(), object : RecyclerAdapter.OnClickListener<TopicContentBean> {
            override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: TopicContentBean) {
                listener?.onItemClick(topicBean, data)
            }
        })
        recyclerView.adapter = adapter
    }


    /**
     * Same setup as the one-argument constructor; used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        View.inflate(context, R.layout.home_view_topic, this)
        recyclerView = findViewById(R.id.recyclerView)
        iconView = findViewById(R.id.img_icon)
        nameView = findViewById(R.id.txt_name)
        bannerView = findViewById(R.id.img_banner)
        seeAllView = findViewById(R.id.txt_see_all)

        seeAllView.rxClick {
            if (!::topicBean.isInitialized) return@rxClick
            if (topicBean.isChain())
                mChainService.navigateToChainListPage(getActivity())
            else if (topicBean.isAssist())
                mAssistService.navigateToAssistHomePage(getActivity())
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = TopicAdapter(ArrayList(), object : RecyclerAdapter.OnClickListener<TopicContentBean> {
            override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: TopicContentBean) {
                listener?.onItemClick(topicBean, data)
            }
        })
        recyclerView.adapter = adapter
    }

    /**
     * Same setup again, with a default style attribute passed to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        View.inflate(context, R.layout.home_view_topic, this)
        recyclerView = findViewById(R.id.recyclerView)
        iconView = findViewById(R.id.img_icon)
        nameView = findViewById(R.id.txt_name)
        bannerView = findViewById(R.id.img_banner)
        seeAllView = findViewById(R.id.txt_see_all)

        seeAllView.rxClick {
            if (!::topicBean.isInitialized) return@rxClick
            if (topicBean.isChain())
                mChainService.navigateToChainListPage(getActivity())
            else if (topicBean.isAssist())
                mAssistService.navigateToAssistHomePage(getActivity())
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = TopicAdapter(ArrayList(), object : RecyclerAdapter.OnClickListener<TopicContentBean> {
            override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: TopicContentBean) {
                listener?.onItemClick(topicBean, data)
            }
        })
        recyclerView.adapter = adapter
    }

    /**
     * Gets both the topic and the clicked item, so one listener can serve several TopicView
     * instances.
     */
    interface OnTopicItemClickListener {
        fun onItemClick(topic: TopicBean, content: TopicContentBean)
    }

    /**
     * Filled by Router.inject in init, not by any constructor.
     */
    @Autowired
    lateinit var mChainService: ChainService

    /**
     * Filled by the same injection as mChainService and used only when the see-all view is clicked
     * for an assist topic.
     */
    @Autowired
    lateinit var mAssistService: AssistService
}
