/*
 * Shows a merchant's analytics screen. The user picks one of up to three charts from a drop-down
 * menu, then narrows it with a from date, a to date and a day/week/month period, or, for
 * highlights, with one store ad space. The presenter is built in onCreate with the session store
 * id and sends its data back through loadStoreAdSpaces and the load...Chart methods.
 * loadStoreAdSpaces must run before any menu exists, since it stores the ad spaces and builds the
 * chart menu. Each chart pick clears the earlier dates and period, and every returned series is
 * drawn into one shared chart view.
 */
package com.belnotia.totersmerchant.ui.analytics

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.api.FirstTimersStatsData
import com.belnotia.totersmerchant.data.api.StatsData
import com.belnotia.totersmerchant.data.api.StoreAdSpace
import com.belnotia.totersmerchant.data.model.ChartOptions
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityAnalyticsHighlightsBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.utils.DateHelper
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class AnalyticsHighlightsActivity : BaseActivity(), AnalyticsHighlightsView{
    private lateinit var binding: ActivityAnalyticsHighlightsBinding

    /**
     * Three separate drop-downs share the ChartsOptionsAdapter type: the chart menu, the ad-space
     * menu and the period menu. The last two are rebuilt each time their chart is chosen.
     */
    lateinit var chartsOptionsAdapter: ChartsOptionsAdapter
    lateinit var storeAdSpacesOptionsAdapter: ChartsOptionsAdapter
    lateinit var periodOptionsAdapter: ChartsOptionsAdapter

    lateinit var presenter: AnalyticsHighlightsPresenter

    /**
     * Set only in loadStoreAdSpaces; setupChartsAdapter and setupHighlightsAdapter read it, so
     * neither may run before that callback.
     */
    lateinit var storeAdSpaces: List<StoreAdSpace>

    /**
     * Both hold dates already converted by DateHelper.formatToApiDate, not the displayed text;
     * null means not yet picked, or cleared by resetValues.
     */
    var dateFrom: String? = null
    var dateTo: String? = null

    /**
     * These strings are the keys of the period menu and end up, lowercased, as the period argument
     * of the stats requests.
     */
    val PERIOD_DAY = "day"
    val PERID_WEEK = "week"
    val PERIOD_MONTH="month"
    var period: String? = null

    /**
     * Holds the display text of the chosen chart, so updateList matches it against the same string
     * resources used to build the menu.
     */
    var chartSelected: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnalyticsHighlightsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The banner flag comes from the launching intent and defaults to hidden when the extra is
        // absent.
        val showNotification = intent.getBooleanExtra(
            "SHOW_NOTIFICATION_BANNER_EXTRA", false
        )
        showNotificationBanner(showNotification)

        // Registered here and unregistered in onDestroy; the pair must stay matched so the bus
        // does not keep holding this activity after it is destroyed.
        EventBus.getDefault().register(this)
        configureToolbarWithUpButton(R.id.toolbar, R.string.analytics)

        // With no store in the session the presenter receives id 0.
        val storeId = MerchantSessionManager.getStore()?.id ?: 0
        presenter = AnalyticsHighlightsPresenter(
            storeId, this, service
        )
        // setup only wires the date buttons; the chart menu itself is built later, when
        // loadStoreAdSpaces is called.
        presenter.onStart()
        setup()
    }

    private fun setup(){
        binding.btnFrom.setOnClickListener {
            // The dialog opens on the current day. The button text is day/month/year with the
            // zero-based month shifted by one, so dayOfMonth 5 and monthOfYear 2 show as 5/3/ then
            // the year, without zero padding, while DateHelper receives the zero-based month as
            // is.
            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    val date = java.lang.String.format(
                        "%s/%s/%s",
                        dayOfMonth,
                        monthOfYear + 1,
                        year
                    )
                    binding.btnFrom.text = date
                    dateFrom = DateHelper.formatToApiDate(
                        dayOfMonth, monthOfYear, year
                    )
                    updateList()

                },
                DateHelper.getCurrentYear(),
                DateHelper.getCurrentMonth(),
                DateHelper.getCurrentDay()
            )
            // Days after now cannot be picked, so the chosen range never ends in the future.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            // The dialog itself is passed as the click listener, so the relabelled positive button
            // still delivers the chosen date to the callback above.
            datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok), datePickerDialog)
            datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.no), datePickerDialog)
            datePickerDialog.show()
        }

        // Mirrors the from button, filling btnTo and dateTo instead.
        binding.btnTo.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    val date = java.lang.String.format(
                        "%s/%s/%s",
                        dayOfMonth,
                        monthOfYear + 1,
                        year
                    )
                    binding.btnTo.text = date
                    dateTo = DateHelper.formatToApiDate(
                        dayOfMonth, monthOfYear, year
                    )
                    updateList()

                },
                DateHelper.getCurrentYear(),
                DateHelper.getCurrentMonth(),
                DateHelper.getCurrentDay()
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok), datePickerDialog)
            datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.no), datePickerDialog)
            datePickerDialog.show()

        }
    }

    /**
     * Builds the top-level chart menu; picking an entry closes the menu, clears earlier filters,
     * then shows the filter rows that chart needs.
     */
    private fun setupChartsAdapter(){
        chartsOptionsAdapter = ChartsOptionsAdapter()
        chartsOptionsAdapter.setOptionSelectedCallback(object : ChartsOptionsAdapter.OptionSelectedCallback{
            override fun onOptionClick(option: ChartOptions) {
                binding.chooseChartTxt.visibility = View.GONE
                binding.chooseLv.visibility = View.VISIBLE
                binding.selectedValue.text = option.value

                closeSuggestedValues(binding.chooseChartCardView, binding.chooseChartLv, binding.arrowIv)
                chartSelected = option.value
                // resetValues runs before the branch below, so switching charts always requires
                // picking both dates and a period again before updateList will request anything.
                resetValues()

                // Orders by period and new users get an identical filter set: a fresh period menu,
                // the date buttons and the period row, with the ad-space row hidden.
                when {
                    option.value == getString(R.string.orders_by_period) -> {
                        setupPeriodAdapter()
                        setupOptions(binding.choosePeriodCardView, binding.choosePeriodRv, binding.choosePeriodRecycler,
                            periodOptionsAdapter, binding.periodArrowIv)
                        binding.btnFrom.visibility = View.VISIBLE
                        binding.btnTo.visibility = View.VISIBLE
                        binding.containerFilters.visibility = View.VISIBLE

                        binding.chooseClicksRv.visibility = View.GONE
                        binding.choosePeriodRv.visibility = View.VISIBLE

                    }
                    option.value == getString(R.string.new_users) -> {
                        setupPeriodAdapter()
                        setupOptions(binding.choosePeriodCardView, binding.choosePeriodRv, binding.choosePeriodRecycler,
                            periodOptionsAdapter, binding.periodArrowIv)
                        binding.btnFrom.visibility = View.VISIBLE
                        binding.btnTo.visibility = View.VISIBLE
                        binding.containerFilters.visibility = View.VISIBLE


                        binding.chooseClicksRv.visibility = View.GONE
                        binding.choosePeriodRv.visibility = View.VISIBLE


                    }
                    // Highlights needs no dates or period; its ad-space row and the filter
                    // container are shown by setupHighlightsAdapter.
                    option.value == getString(R.string.highlights) -> {
                        setupHighlightsAdapter()
                        binding.btnFrom.visibility = View.GONE
                        binding.btnTo.visibility = View.GONE
                        binding.choosePeriodRv.visibility = View.GONE
                    }
                }
            }

        })
        chartsOptionsAdapter.addItem(getString(R.string.orders_by_period), getString(R.string.orders_by_period))
        chartsOptionsAdapter.addItem(getString(R.string.new_users), getString(R.string.new_users))
        // Highlights is offered only when at least one ad space came back, so an empty list leaves
        // a two-entry menu.
        if(storeAdSpaces.isNotEmpty()){
            chartsOptionsAdapter.addItem(getString(R.string.highlights), getString(R.string.highlights))

        }
    }

    /**
     * A new adapter and callback are built on every chart pick. Choosing a period stores its key
     * and calls updateList, which still waits until both dates are set.
     */
    private fun setupPeriodAdapter(){
        periodOptionsAdapter = ChartsOptionsAdapter()
        periodOptionsAdapter.setOptionSelectedCallback(object : ChartsOptionsAdapter.OptionSelectedCallback{
            override fun onOptionClick(option: ChartOptions) {
                binding.choosePeriodTxt.visibility = View.GONE
                binding.choosePeriodLv.visibility = View.VISIBLE
                binding.selectedPeriodValue.text = option.value
                period = option.key
                closeSuggestedValues(binding.choosePeriodCardView, binding.choosePeriodRv, binding.periodArrowIv)
                updateList()

            }

        })
        periodOptionsAdapter.addItem(PERIOD_DAY, getString(R.string.day))
        periodOptionsAdapter.addItem(PERID_WEEK, getString(R.string.week))
        periodOptionsAdapter.addItem(PERIOD_MONTH, getString(R.string.month))
    }

    private fun setupHighlightsAdapter(){
        storeAdSpacesOptionsAdapter = ChartsOptionsAdapter()

        binding.containerFilters.visibility = View.VISIBLE
        binding.chooseClicksRv.visibility = View.VISIBLE

        storeAdSpacesOptionsAdapter.setOptionSelectedCallback(object : ChartsOptionsAdapter.OptionSelectedCallback{
            override fun onOptionClick(option: ChartOptions) {
                binding.chooseClicksTxt.visibility = View.GONE
                binding.chooseClicksLv.visibility = View.VISIBLE
                binding.selectedClicksValue.text = option.value

                closeSuggestedValues(binding.chooseClicksCardView, binding.chooseClicksRv, binding.clicksArrowIv)

                // The key was built from storeAdSpace.id.toString(), so toInt returns that id;
                // this request bypasses updateList and needs no dates.
                presenter.getStoreAdSpacesStats(option.key.toInt())
            }

        })
        // Each ad space becomes an entry keyed by its id and labelled with its ref.
        for(storeAdSpace in storeAdSpaces){
            storeAdSpacesOptionsAdapter.addItem(storeAdSpace.id.toString(), storeAdSpace.ref)
        }
        setupOptions(binding.chooseClicksCardView, binding.chooseClicksRv, binding.chooseClicksRecycler,
            storeAdSpacesOptionsAdapter, binding.clicksArrowIv)
    }


    /**
     * Sends a request only when both dates and a period are set, routing by chartSelected; with
     * highlights selected neither branch matches, so nothing is sent. The period keys are already
     * lowercase, so the Locale.ROOT lowercase leaves day, week and month unchanged.
     */
    private fun updateList(){
        if(dateFrom != null && dateTo != null && period != null){
            if(chartSelected == getString(R.string.orders_by_period) ) {
                presenter.getOrdersByPeriodStats(
                    dateFrom!!, dateTo!!,
                    emptyList(), period!!.lowercase(
                        Locale.ROOT)
                )
            }else if(chartSelected == getString(R.string.new_users))  {
                presenter.getFirstTimersStats(
                    dateFrom!!, dateTo!!,
                    emptyList(), period!!.lowercase(
                        Locale.ROOT)
                )

            }
        }
    }



    /**
     * Wires one drop-down: tapping its header toggles the card according to its current
     * visibility, and the list gets a vertical layout with the given adapter.
     */
    private fun setupOptions(optionsCardView: CardView, optionsView: RelativeLayout,
                             optionsRecyclerView: RecyclerView,optionsAdapter: ChartsOptionsAdapter, arrow: ImageView,){
        optionsView.setOnClickListener {
            if(optionsCardView.visibility == View.GONE){
                openSuggestedValues(optionsCardView, optionsView, arrow)
            }else{
                closeSuggestedValues(optionsCardView, optionsView, arrow)
            }
        }
        optionsRecyclerView.layoutManager =
            LinearLayoutManager(baseContext)
        optionsRecyclerView.adapter = optionsAdapter
    }

    /**
     * A null message falls back to the default error string.
     */
    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }





    /**
     * Open and close are exact opposites: card visible with a green frame and up arrow, or card
     * gone with a gray frame and down arrow. setupOptions checks the card's visibility to choose
     * which to call.
     */
    private fun openSuggestedValues(
        optionsCardView: CardView,
        optionsView: RelativeLayout,
        arrow: ImageView
    ) {
        optionsCardView.visibility = View.VISIBLE
        optionsView.background =
            AppCompatResources.getDrawable(baseContext, R.drawable.shape_green_frame)
        arrow.setImageDrawable(
            AppCompatResources.getDrawable(
                baseContext,
                R.drawable.ic_baseline_arrow_drop_up_24
            )
        )
    }

    private fun closeSuggestedValues(
        optionsCardView: CardView,
        optionsView: RelativeLayout,
        arrow: ImageView
    ) {
        optionsCardView.visibility = View.GONE
        optionsView.background =
            AppCompatResources.getDrawable(baseContext, R.drawable.shape_light_gray_frame)
        arrow.setImageDrawable(
            AppCompatResources.getDrawable(
                baseContext,
                R.drawable.ic_arrow_drop_down_gray
            )
        )
    }

    /**
     * Clears the button labels, stored dates and period, restores the period and clicks
     * placeholders and hides the chart, so nothing from the previous choice stays on screen.
     */
    private fun resetValues(){
        binding.btnTo.text = getString(R.string.to)
        binding.btnFrom.text = getString(R.string.from)
        dateFrom = null
        dateTo = null
        period = null

        binding.choosePeriodTxt.visibility = View.VISIBLE
        binding.chooseClicksTxt.visibility = View.VISIBLE
        binding.choosePeriodLv.visibility = View.GONE
        binding.chooseClicksLv.visibility = View.GONE
        binding.firstTimersChartView.visibility = View.GONE
    }

    /**
     * Stores the ad spaces first, because setupChartsAdapter reads storeAdSpaces to decide whether
     * to add highlights; then it wires the chart menu and shows its header.
     */
    override fun loadStoreAdSpaces(storeAdSpacesData: List<StoreAdSpace>) {
        storeAdSpaces = storeAdSpacesData

        setupChartsAdapter()
        setupOptions(binding.chooseChartCardView, binding.chooseChartLv, binding.chooseChartRv,
            chartsOptionsAdapter, binding.arrowIv)

        binding.chooseChartLv.visibility = View.VISIBLE
    }

    /**
     * Each data point becomes its own single-value series named by its period, so three points
     * give three columns, each with its own legend entry. An empty list draws a chart with no
     * series. The other two load methods follow the same steps with a different title.
     */
    override fun loadStoreAdSpacesChart(storeAdSpaceStatsData: List<StatsData>) {

        val dataPoints: ArrayList<Any> = arrayListOf()
        for (dataPoint in storeAdSpaceStatsData){
            val chartElement = AASeriesElement()
                .name(dataPoint.period)
                .data(arrayOf<Any>(dataPoint.count))
            dataPoints.add(chartElement)
        }

        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .title(getString(R.string.highlights))
            .dataLabelsEnabled(true)
            .series(dataPoints.toTypedArray())

        binding.firstTimersChartView.aa_drawChartWithChartModel(aaChartModel)
        binding.firstTimersChartView.visibility = View.VISIBLE
    }

    /**
     * Built the same way as loadStoreAdSpacesChart but from FirstTimersStatsData and titled orders
     * by period; all three charts draw into firstTimersChartView.
     */
    override fun loadOrdersByPeriodChart(firstTimersData: List<FirstTimersStatsData>) {
        val dataPoints: ArrayList<Any> = arrayListOf()
        for (dataPoint in firstTimersData){
            val chartElement = AASeriesElement()
                .name(dataPoint.period)
                .data(arrayOf<Any>(dataPoint.count))
            dataPoints.add(chartElement)
        }

        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .title(getString(R.string.orders_by_period))
            .dataLabelsEnabled(true)
            .series(dataPoints.toTypedArray())

        binding.firstTimersChartView.aa_drawChartWithChartModel(aaChartModel)
        binding.firstTimersChartView.visibility = View.VISIBLE

    }

    /**
     * Built the same way, titled new users; whichever response arrives last replaces the chart
     * drawn before it.
     */
    override fun loadFirstTimersChart(firstTimersData: List<FirstTimersStatsData>) {
        val dataPoints: ArrayList<Any> = arrayListOf()
        for (dataPoint in firstTimersData){
            val chartElement = AASeriesElement()
                .name(dataPoint.period)
                .data(arrayOf<Any>(dataPoint.count))
            dataPoints.add(chartElement)
        }

        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .title(getString(R.string.new_users))
            .dataLabelsEnabled(true)
            .series(dataPoints.toTypedArray())

        binding.firstTimersChartView.aa_drawChartWithChartModel(aaChartModel)
        binding.firstTimersChartView.visibility = View.VISIBLE
    }
}
