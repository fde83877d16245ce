/*
 * Three named input modes; declaration order fixes their ordinal values.
 */
package unnamed

enum class InputMode {
    Default, UserInput, PreventUserInput
}
