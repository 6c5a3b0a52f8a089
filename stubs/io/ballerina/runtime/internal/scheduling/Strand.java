/*
 * Stand-in for the language runtime's strand. The module's functions only pass it along.
 */
package io.ballerina.runtime.internal.scheduling;

public class Strand {
}
