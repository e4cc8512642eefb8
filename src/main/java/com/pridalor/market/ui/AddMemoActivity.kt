package com.pridalor.market.ui

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import com.pridalor.R
import com.pridalor.databinding.ActivityAddMemoBinding
import com.pridalor.ext.observe
import com.pridalor.market.model.MarketViewModel
import com.pridalor.mine.ui.NetWorkSwitchActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddMemoActivity : Hilt_AddMemoActivity() {

    private val layoutId: Int = R.layout.activity_add_memo
    private lateinit var binding: ActivityAddMemoBinding
    private val mViewModel by viewModels<MarketViewModel>()
    override fun onViewBinding() {
        binding = ActivityAddMemoBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initBundleData() {
        // Both extras are read with !!, so starting this screen without them throws; go() always
        // sets them.
        mViewModel.groupId = intent.getStringExtra("group_id")!!
        code = intent.getStringExtra("code")!!
    }

    override fun initView() {
        baseTitle?.setLeftText(mContext.getString(R.string.back)) {
            finish()
        }
        baseTitle?.setTitle(mContext.getString(R.string.note))
        // Trimming with setText re-emits a text change. That second pass is already within the
        // cap, so it only updates the counter. For example, pasting 520 characters keeps the first
        // 500 and shows "500/500".
        RxTextView.textChanges(binding.edtMemoInput)
            .doOnNext {
                var str = it
                // Memo text is capped at 500 characters
                if (it.length > 500) {
                    str = it.subSequence(0, 500)
                    binding.edtMemoInput.setText(str)
                }
                binding.tvCount.text = "${str.length}/500"
                // An empty memo can't be saved from here; clearing a memo goes through the Delete
                // action instead.
                binding.tvSave.isEnabled = str.length > 0
            }.subscribe()
        binding.tvSave.setOnClickListener {
            mViewModel.postMemo(code, binding.edtMemoInput.text.toString())
        }
        // When a memo already exists, it is loaded into the field and Delete is offered. With no
        // memo (none yet, or just deleted), Delete is withdrawn and focus goes to the field.
        observe(mViewModel.memoTip) {
            binding.edtMemoInput.setText(it)
            binding.edtMemoInput.clearFocus()
            if (it.isNotEmpty()) {
                baseTitle?.setRightText(
                    mContext.getString(R.string.delete),
                    R.color.colorPrimary
                ) {
                    // Posting an empty string is how a memo is deleted.
                    mViewModel.postMemo(code, "")
                }
            } else {
                baseTitle?.setRightText("", R.color.colorPrimary, null)
                binding.edtMemoInput.requestFocus()
            }
        }
        observe(mViewModel.isPostSuccess) {
            if (it) {
                // The view model has already put the saved memo into memoTip and so into the field
                // (empty after a delete). Writing it again re-runs the observer, so the field keeps
                // the saved text and Delete appears, or is withdrawn after a delete.
                mViewModel.memoTip.value = binding.edtMemoInput.text.toString()
                binding.edtMemoInput.clearFocus()
                LiveEventBus.get<Any>("add_memo_success").post(null)
            } else {
                // A failed post closes the screen.
                finish()
            }
        }
        observe(mViewModel.layerState) {
            content?.setCurrentState(it)
        }

    }

    override fun initData() {
        mViewModel.requestMark(code)
    }

    /**
     * Assigned in initBundleData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var code: String

    companion object {
        @JvmStatic
        fun go(context: Context, code: String, groupId: String) {
            val intent = Intent(context, AddMemoActivity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }

    override fun startNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
