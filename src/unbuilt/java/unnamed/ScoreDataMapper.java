/*
 * Stateless function, shared through INSTANCE, that casts its argument to ScoreRecord and maps it
 * with ScoreMappings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ScoreDataMapper implements Function1 {

    public static final ScoreDataMapper INSTANCE = new ScoreDataMapper();

    @Override
    public Object invoke(Object o) {
        return ScoreMappings.map((ScoreRecord) o);
    }
}
