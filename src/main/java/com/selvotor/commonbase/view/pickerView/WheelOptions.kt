/*
 * Drives up to three wheels from nested option lists, where the second and third levels are
 * indexed by the selections above them. setPicker copies the lists, gives each used wheel an
 * adapter and hides any wheel that has no data. When linked, it installs listeners so that
 * changing wheel 1 rebuilds wheel 2 and then passes the new index on to rebuild wheel 3. The
 * copied lists are shared by setPicker, setCurrentItems and those listeners. Every constructor
 * calls initViews() before any other method can touch the lateinit views, and setPicker must run
 * before setCurrentItems.
 */
package com.selvotor.commonbase.view.pickerView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.selvotor.commonbase.R
import kotlin.math.min

class WheelOptions<T> : RelativeLayout {

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    companion object {
        private const val ITEM_TEXT_SIZE = 20f
    }

    private lateinit var wvOption1: WheelView
    private lateinit var wvOption2: WheelView
    private lateinit var wvOption3: WheelView
    private lateinit var titleContainer: View
    private lateinit var tvOption1Title: TextView
    private lateinit var tvOption2Title: TextView
    private lateinit var tvOption3Title: TextView
    /**
     * Stored by setPicker so that setCurrentItems knows whether it must rebuild the lower wheels'
     * adapters before moving them.
     */
    private var linked = false
    private var option1Listener: OnItemSelectedListener? = null
    /**
     * Kept as a field because option1Listener calls it directly to cascade a wheel 1 change down
     * to wheel 3.
     */
    private var option2Listener: OnItemSelectedListener? = null

    private val options1Items: ArrayList<T> = ArrayList()
    /**
     * Indexed as options2Items[i1]; the third level is options3Items[i1][i2], where i1 and i2 are
     * the selections of wheels 1 and 2.
     */
    private val options2Items: ArrayList<ArrayList<T>> = ArrayList()
    private val options3Items: ArrayList<ArrayList<ArrayList<T>>> = ArrayList()

    fun initViews() {
        // Inflating with this as the root attaches the layout to this view, so the findViewById
        // calls below search the merged layout.
        val view = LayoutInflater.from(context).inflate(R.layout.include_wheel_option, this)
        with(view) {
            titleContainer = findViewById(R.id.option_title)
            tvOption1Title = findViewById(R.id.option1_title)
            tvOption2Title = findViewById(R.id.option2_title)
            tvOption3Title = findViewById(R.id.option3_title)
            wvOption1 = findViewById(R.id.options1)
            wvOption2 = findViewById(R.id.options2)
            wvOption3 = findViewById(R.id.options3)
        }
    }

    /**
     * Returns all three positions, including those of hidden wheels; callers ignore the slots they
     * did not fill.
     */
    fun getCurrentItems(): IntArray {
        return intArrayOf(
            wvOption1.currentItem,
            wvOption2.currentItem,
            wvOption3.currentItem
        )
    }

    /**
     * Points wheels 2 and 3 at the sub-lists for the given upper selections. option1, and option2
     * for the third level, must be valid indexes into the nested lists.
     */
    private fun updateLinkedOptions(option1: Int, option2: Int, option3: Int) {
        // 选项2
        if (options2Items.isNotEmpty()) {
            wvOption2.adapter = ArrayWheelAdapter(options2Items[option1])
            wvOption2.currentItem = option2

        }

        // 选项3
        if (options3Items.isNotEmpty()) {
            wvOption3.adapter = ArrayWheelAdapter(options3Items[option1][option2])
            wvOption3.currentItem = option3
        }
    }


    fun setTitleContainerVisible(visible: Boolean) {
        titleContainer.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setCurrentItems(option1: Int, option2: Int, option3: Int) {
        // Adapters are swapped first, so the positions for wheels 2 and 3 refer to the sub-lists
        // of the chosen option1 and option2.
        if (linked) {
            updateLinkedOptions(option1, option2, option3)
        }
        wvOption1.currentItem = option1

        // Empty levels are skipped, which leaves hidden wheels untouched.
        if (options2Items.isNotEmpty()) {
            wvOption2.currentItem = option2
        }
        if (options3Items.isNotEmpty()) {
            wvOption3.currentItem = option3
        }
    }

    fun setCyclic(cyclic: Boolean) {
        // Inside with, this is the wheel, so these calls reach WheelView.setCyclic instead of
        // recursing into this method.
        with(wvOption1) {
            this.setCyclic(cyclic)
        }
        with(wvOption2) {
            this.setCyclic(cyclic)
        }
        with(wvOption3) {
            this.setCyclic(cyclic)
        }
    }

    fun setCyclic(option1Cyclic: Boolean, option2Cyclic: Boolean, option3Cyclic: Boolean) {
        with(wvOption1) {
            this.setCyclic(option1Cyclic)
        }
        with(wvOption2) {
            this.setCyclic(option2Cyclic)
        }
        with(wvOption3) {
            this.setCyclic(option3Cyclic)
        }
    }


    fun setLabels(label1: String?, label2: String?, label3: String?) {
        // A null label leaves that wheel's current label in place.
        label1?.let {
            wvOption1.setLabel(label1)
        }

        label2?.let {
            wvOption2.setLabel(label2)
        }

        label3?.let {
            wvOption3.setLabel(label3)
        }
    }

    fun setOption2Cyclic(cyclic: Boolean) {
        wvOption2.setCyclic(cyclic)
    }

    fun setOption3Cyclic(cyclic: Boolean) {
        wvOption3.setCyclic(cyclic)
    }

    fun setPicker(
        items1: ArrayList<T>,
        items2: ArrayList<ArrayList<T>>? = null,
        items3: ArrayList<ArrayList<ArrayList<T>>>? = null,
        linked: Boolean = false
    ) {
        this.linked = linked

        // The width hint shrinks as more wheels share the row: items1 alone gives 12, items1 with
        // items2 gives 8, and all three give 4. Only wheel 1's adapter receives it; the other
        // wheels use the adapter default.
        val maxLength = when {
            items2 == null -> {
                12
            }
            items3 == null -> {
                8
            }
            else -> {
                4
            }
        }

        // 选项1
        with(options1Items) {
            // Replaces earlier data. The outer lists are copies, but the nested lists remain the
            // caller's own objects.
            clear()
            addAll(items1)
        }
        wvOption1.adapter = ArrayWheelAdapter(options1Items, maxLength)
        wvOption1.currentItem = 0
        wvOption1.setTextSize(ITEM_TEXT_SIZE)

        // 选项2
        with(options2Items) {
            clear()
            if (items2 != null) {
                addAll(items2)
            }
        }
        if (options2Items.isNotEmpty()) {
            // Starts with the sub-list of entry 0, which matches wheel 1 being reset to 0 above,
            // so wheel 2 also starts at 0.
            wvOption2.adapter = ArrayWheelAdapter(options2Items[0])
            wvOption2.currentItem = wvOption1.currentItem
            wvOption2.setTextSize(ITEM_TEXT_SIZE)
            wvOption2.visibility = View.VISIBLE
        } else {
            // A wheel hidden here is shown again by a later call that gives it items.
            wvOption2.visibility = View.GONE
        }

        // 选项3
        with(options3Items) {
            clear()
            if (items3 != null) {
                addAll(items3)
            }

        }
        if (options3Items.isNotEmpty()) {
            // Needs options3Items[0] to contain at least one list.
            wvOption3.adapter = ArrayWheelAdapter(options3Items[0][0])
            wvOption3.currentItem = wvOption3.currentItem
            wvOption3.setTextSize(ITEM_TEXT_SIZE)
            wvOption3.visibility = View.VISIBLE
        } else {
            wvOption3.visibility = View.GONE
        }

        // Listeners are installed only in linked mode when the level below has data; otherwise the
        // wheels keep independent positions.
        if (options2Items.isNotEmpty() && linked) {
            option1Listener = object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    var optionIndex = 0
                    // 选项2
                    if (options2Items.isNotEmpty()) {
                        // Keeps wheel 2 at its position where the new sub-list allows it. For
                        // example, position 5 with a new sub-list of size 3 becomes min(5, 2) = 2.
                        optionIndex = min(wvOption2.currentItem, options2Items[index].size - 1)
                        wvOption2.adapter = ArrayWheelAdapter(options2Items[index])
                        wvOption2.currentItem = optionIndex
                    }

                    // 选项3
                    if (options3Items.isNotEmpty()) {
                        // Sends the clamped wheel 2 index on, so wheel 3 is rebuilt for the new
                        // pair of upper selections.
                        option2Listener?.onItemSelected(optionIndex)
                    }
                }
            }
            wvOption1.setOnItemSelectedListener(option1Listener)
        }

        if (options3Items.isNotEmpty() && linked) {
            option2Listener = object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    if (!options3Items.isEmpty()) {
                        // Each index is clamped to its list. For example, wheel 3 at 4 under a
                        // sub-list of size 2 moves to 1.
                        val option1 = wvOption1.currentItem.coerceAtMost(options3Items.size - 1)
                        val option2 = index.coerceAtMost(options3Items[option1].size - 1)
                        val option3 = wvOption3.currentItem.coerceAtMost(options3Items[option1][option2].size - 1)
                        wvOption3.adapter = ArrayWheelAdapter(options3Items[wvOption1.currentItem][option2])
                        wvOption3.currentItem = option3
                    }
                }
            }
            wvOption2.setOnItemSelectedListener(option2Listener)
        }

    }

    fun setSelectedTextColor(color: Int) {
        wvOption1.setSelectedTextColor(color)
        wvOption2.setSelectedTextColor(color)
        wvOption3.setSelectedTextColor(color)
    }

    /**
     * Blank titles hide their TextView, and the whole title row is hidden when all three are
     * blank. For example, setTitle("Year") shows only the first title and the row.
     */
    fun setTitle(title1: String = "", title2: String = "", title3: String = "") {
        val flag1 = title1.isNotBlank()
        val flag2 = title2.isNotBlank()
        val flag3 = title3.isNotBlank()

        if (flag1) {
            tvOption1Title.visibility = View.VISIBLE
            tvOption1Title.text = title1
        } else {
            tvOption1Title.visibility = View.GONE
        }

        if (flag2) {
            tvOption2Title.visibility = View.VISIBLE
            tvOption2Title.text = title2
        } else {
            tvOption2Title.visibility = View.GONE
        }

        if (flag3) {
            tvOption3Title.visibility = View.VISIBLE
            tvOption3Title.text = title3
        } else {
            tvOption3Title.visibility = View.GONE
        }

        setTitleContainerVisible(flag1 || flag2 || flag3)
    }


}
