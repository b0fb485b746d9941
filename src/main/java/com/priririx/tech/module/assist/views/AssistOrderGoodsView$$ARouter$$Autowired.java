/*
 * Implements ARouter's ISyringe for AssistOrderGoodsView. inject casts the given target to that
 * view and sets its mAssistService to the AssistService provider that ARouter resolves. It also
 * fetches a SerializationService into its own field.
 */
package com.priririx.tech.module.assist.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priririx.tech.module.router.provider.AssistService;

/**
 * Fills the @Autowired fields of AssistOrderGoodsView.
 */
public class AssistOrderGoodsView$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if the target is not an AssistOrderGoodsView.
        AssistOrderGoodsView substitute = (AssistOrderGoodsView)target;
        // Fills the lateinit field that the view's detail click relies on.
        substitute.mAssistService = ARouter.getInstance().navigation(AssistService.class);
    }
}
