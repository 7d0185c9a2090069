/*
 * Declares no members; UniversalSingleRepositoryImpl extends it to add its members.
 */
package org.zalretix.commons.zalretix_commons.db

interface UniversalSingleRepository<D : Any>
