/*
 * Marker annotation kept at runtime for reflection, allowed on record components, methods, fields
 * and parameters.
 */
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.RECORD_COMPONENT , ElementType.METHOD , ElementType.FIELD , ElementType.PARAMETER } )
public @interface RecordAnno {}
