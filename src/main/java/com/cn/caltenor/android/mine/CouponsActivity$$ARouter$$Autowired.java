/*
 * Fills a CouponsActivity target from its intent extras "isChoose" and "price", each keeping the
 * field's current value when the extra is absent.
 */
package com.cn.caltenor.android.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponsActivity substitute = (CouponsActivity)target;
    substitute.isChoose = substitute.getIntent().getBooleanExtra("isChoose", substitute.isChoose);
    // getExtras can be null when the intent carries no extras, so that case keeps price as it is.
    substitute.price = substitute.getIntent().getExtras() == null ? substitute.price : substitute.getIntent().getExtras().getString("price", substitute.price);
  }
}
