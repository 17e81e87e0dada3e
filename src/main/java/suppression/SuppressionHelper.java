/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when the nested holder class is first initialized. If
 * that lookup found no match, addSuppressed does nothing.
 */
package suppression;

import strategies.ReflectionSuppressionStrategy;
import strategies.SuppressionStrategy;

import java.lang.reflect.Method;
import java.util.Objects;

public class SuppressionHelper {

    /**
     * Returns a new ReflectionSuppressionStrategy on each call.
     */
    public SuppressionStrategy createStrategy() {
        return new ReflectionSuppressionStrategy();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = AddSuppressedHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure from the reflective call, such as an InvocationTargetException wrapping
            // the target's exception, is rethrown as it is.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared; the unchecked cast never fails at run time.
        throw (T) thrown;
    }

    public static final class AddSuppressedHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();

            Method found = null;
            for (Method method : throwableMethods) {
                boolean matches = false;
                // A match needs this exact name and exactly one parameter of type Throwable; the
                // first match wins.
                if (Objects.equals(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Object parameterType = null;
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }

                    matches = Objects.equals(parameterType, Throwable.class);
                }

                if (matches) {
                    found = method;
                    break;
                }
            }

            addSuppressedMethod = found;

            // Looks up getSuppressed; the result is not used.
            for (Method method : throwableMethods) {
                if (Objects.equals(method.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
