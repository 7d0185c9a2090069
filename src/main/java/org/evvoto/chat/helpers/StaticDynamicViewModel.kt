/*
 * Joins StaticViewModel and DynamicViewModel so one object can feed both adapters.
 */
package org.evvoto.chat.helpers

interface StaticDynamicViewModel : StaticViewModel, DynamicViewModel
