/*
 * Lets the user search car models by name and returns the chosen one to the caller. A search from
 * the button or from the keyboard's search action hides the keyboard and sends the trimmed query.
 * The asynchronous callback parses the "list" array into CarModel items and shows them in a fresh
 * adapter. Picking a row sets RESULT_OK with MDLNM as "name" and INDICTFUEL as "fuel", then closes
 * the screen; leaving by back sets no result.
 */
package com.lge.opinet.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityCarBinding
import com.lge.opinet.model.CarModel
import com.lge.opinet.util.Const
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CarListAdapter

/**
 * 차량 검색: 모델명으로 찾은 차량 중 고른 것의 이름(name)과 공인 연비(fuel)를 결과로 돌려준다.
 */
class FindCarActivity : BaseActivity() {
    lateinit var bind: ActivityCarBinding
    lateinit var carAdapter: CarListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_car)
        applyWindowInsetsToRootWithIme()

        bind.back.setOnClickListener { finish() }
        bind.clear.setOnClickListener { bind.inputFind.setText("") }
        bind.search.setOnClickListener { searchCar() }
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        bind.inputFind.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchCar()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        bind.inputFind.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Keeps the binding's text value equal to the current input length, or null when
                // the editable is null.
                bind.text = s?.length
            }
        })
        bind.stationList.layoutManager = LinearLayoutManager(this)
    }

    private fun searchCar() {
        Const.hideKeyboard(this, bind.root)
        HttpConnection.getRetrofitService(ApiUrl::class.java).getFuelList(bind.inputFind.text.toString().trim())
            .enqueue(fuelListCallback)
    }

    private val fuelListCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A null body or a result of false is ignored, so the list on screen stays as it was.
            val body = response.body() ?: return
            if (!body.get("result").asBoolean) return
            val list: ArrayList<CarModel> = Gson().fromJson(body.get("list"), object : TypeToken<ArrayList<CarModel>>() {}.type)
            bind.size = list.size
            // A new adapter is built for every response and given the query it was searched with;
            // the lambda is the row-pick handler that ends the screen.
            carAdapter = CarListAdapter(list, bind.inputFind.text.toString().trim()) { car ->
                setResult(RESULT_OK, Intent().putExtra("name", car.MDLNM).putExtra("fuel", car.INDICTFUEL))
                finish()
            }
            bind.stationList.adapter = carAdapter
            carAdapter.submitList(list)
        }
    }
}
