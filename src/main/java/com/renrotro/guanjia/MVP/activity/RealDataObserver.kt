/*
 * Receives the recharge-record response requested by Huiyuancongzhifenxi; every callback has an
 * empty body, so results and errors are ignored and the Disposable is not kept.
 */
package com.renrotro.guanjia.MVP.activity

import com.renrotro.guanjia.base.BaseListResult
import com.renrotro.guanjia.base.BaseResult
import com.renrotro.guanjia.bean.ChongZhiListBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RealDataObserver : Observer<BaseResult<BaseListResult<ChongZhiListBean>>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: BaseResult<BaseListResult<ChongZhiListBean>>) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
