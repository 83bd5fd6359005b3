/*
 * Binds SmsClient to SmsClientImpl by returning the given implementation as is.
 */
package sms2

class SmsClientModule {

	fun provideSmsClient(smsClientImpl: SmsClientImpl): SmsClient = smsClientImpl
}
