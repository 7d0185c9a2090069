/*
 * Orders companies by the natural ordering of their names, with compareValues sorting a null name
 * first.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.core.domain.Company

class CompanyNameComparator : java.util.Comparator<Company> {

    override fun compare(o1: Company, o2: Company): Int = compareValues(o1.name, o2.name)

}
