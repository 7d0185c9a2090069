/*
 * Public class with no members, constructor arguments or converter methods.
 */
package org.evvoto.chat.core.db

public class ProblemVisibilityConverter
