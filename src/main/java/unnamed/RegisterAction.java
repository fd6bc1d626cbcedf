/*
 * Action that shows a fixed notice, then hands NetworkManager a destination made by joining the
 * phone prefix and the code, together with the message text.
 */
package unnamed;

import calrarel.CalraRel;

final class RegisterAction implements Action {

	RegisterAction(ActionContext context, String phone, String code, String text) {
		this.phone = phone;
		this.code = code;
		this.text = text;
	}

	public final void execute() {
		// The notice is shown before send is called, so it appears regardless of how sending turns
		// out.
		Dialogs.showMessage("Đã gửi thông tin đăng ký. "
				+ "Xin thoát game, chờ giây lát và kiểm tra tin nhắn đến.");
		NetworkManager.getInstance().sendSms(phone + code, text);
	}
	static {
        CalraRel.classLoaded("ec");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ec");
    }
    public static void staticSuperCleaningRoutine() {
   }



	private final String phone;
	private final String code;
	private final String text;

}
