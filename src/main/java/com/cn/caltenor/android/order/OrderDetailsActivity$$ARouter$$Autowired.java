/*
 * Copies the serializable "model" extra from the launching intent into OrderDetailsActivity.model
 * when routing injection runs, after first fetching the routing serialization service; any other
 * target type fails the cast.
 */
package com.cn.caltenor.android.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cn.caltenor.base.entity.OrderModel;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    substitute.model = (OrderModel) substitute.getIntent().getSerializableExtra("model");
  }
}
