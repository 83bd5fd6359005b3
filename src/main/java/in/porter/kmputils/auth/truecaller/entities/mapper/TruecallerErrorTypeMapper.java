/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package in.porter.kmputils.auth.truecaller.entities.mapper;

public final class TruecallerErrorTypeMapper {

}
