/*
 * Orders step models by ascending index, used to sort steps before laying out.
 */
package com.selvotor.commonbase.view

import java.util.Comparator

class IndexComparator : Comparator<StepIndicator.StepModel> {
    override fun compare(o1: StepIndicator.StepModel, o2: StepIndicator.StepModel): Int {
        return o1.index.compareTo(o2.index)
    }
}
