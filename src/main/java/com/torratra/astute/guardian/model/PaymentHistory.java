/*
 * Models one fee payment line that Gson reads from JSON, covering the student, the fee head and
 * installment, the amounts charged, paid and owed, and bank and audit details. Fields are public
 * and also have plain getters and setters, so reading or writing either way has the same effect.
 * Fields typed Object take whatever JSON value arrives. Integer and Boolean fields need the
 * matching JSON kind, or the whole parse fails.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, unlike the other models beside it. When Gson writes an instance
 * back out, null fields are left out unless serializeNulls is enabled, so a partly filled object
 * omits those keys.
 */
public class PaymentHistory {

    /**
     * Under Gson's default number policy, an Object field holding a JSON number becomes a Double.
     * A row number 3 therefore arrives as 3.0 and String.valueOf gives "3.0"; casting to Number
     * and calling intValue gives 3.
     */
    @SerializedName("RowNumber")
    @Expose
    public Object rowNumber;
    @SerializedName("FeesCollectionDetailId")
    @Expose
    public Object feesCollectionDetailId;
    /**
     * HeadId, FundTypeId, InstallmentId and FeesCollectionId are Integer: a JSON null or an absent
     * key leaves null, and assigning that to an int unboxes it and throws NullPointerException.
     */
    @SerializedName("HeadId")
    @Expose
    public Integer headId;
    @SerializedName("FundTypeId")
    @Expose
    public Integer fundTypeId;
    @SerializedName("InstallmentId")
    @Expose
    public Integer installmentId;
    @SerializedName("FeesCollectionId")
    @Expose
    public Integer feesCollectionId;
    /**
     * String fields take JSON text. Gson also accepts a bare JSON number here and stores its
     * digits as text, but a JSON object or array makes the whole parse fail.
     */
    @SerializedName("HeadName")
    @Expose
    public String headName;
    /**
     * Unlike headName, typed Object: a string arrives as a String, an object as a map and an array
     * as a list, so check the runtime type before casting.
     */
    @SerializedName("HeadName2")
    @Expose
    public Object headName2;
    @SerializedName("InstallmentName")
    @Expose
    public String installmentName;
    @SerializedName("InstallmentName2")
    @Expose
    public Object installmentName2;
    /**
     * Held as received; nothing here joins or splits it against installmentName.
     */
    @SerializedName("InstallmentNameAll")
    @Expose
    public Object installmentNameAll;
    @SerializedName("HeadSerial")
    @Expose
    public Object headSerial;
    @SerializedName("SectionPosition")
    @Expose
    public Object sectionPosition;
    @SerializedName("HeadNameSerialNumber")
    @Expose
    public Object headNameSerialNumber;
    @SerializedName("ClassSerialNumber")
    @Expose
    public Object classSerialNumber;
    @SerializedName("AccountHeadName")
    @Expose
    public Object accountHeadName;
    @SerializedName("AcademicName")
    @Expose
    public Object academicName;
    @SerializedName("AcademicYearId")
    @Expose
    public Object academicYearId;
    @SerializedName("StudentID")
    @Expose
    public Object studentID;
    @SerializedName("ClientRefID")
    @Expose
    public Object clientRefID;
    @SerializedName("StudentUniqueCode")
    @Expose
    public Object studentUniqueCode;
    @SerializedName("StudentFullName")
    @Expose
    public String studentFullName;
    @SerializedName("PaymentReceivedBy")
    @Expose
    public Object paymentReceivedBy;
    @SerializedName("PaymentReceivedById")
    @Expose
    public Object paymentReceivedById;
    /**
     * Class, version, group and section names are Object. A name sent as text is a String and
     * toString returns it unchanged, but a null needs a check before any string call.
     */
    @SerializedName("ClassName")
    @Expose
    public Object className;
    @SerializedName("VersionName")
    @Expose
    public Object versionName;
    @SerializedName("GroupName")
    @Expose
    public Object groupName;
    @SerializedName("SectionName")
    @Expose
    public Object sectionName;
    @SerializedName("TransactionNumberAll")
    @Expose
    public Object transactionNumberAll;
    /**
     * AssignedAmount is Object while the amounts after it are Integer. An assigned amount of 1500
     * reads back as the Double 1500.0, while a PaidAmount of 1500 reads back as the Integer 1500.
     * Comparing the two with equals gives false even though the numbers match.
     */
    @SerializedName("AssignedAmount")
    @Expose
    public Object assignedAmount;
    /**
     * Integer amounts accept whole numbers only: a JSON value of 250 parses, but 250.5 makes Gson
     * throw JsonSyntaxException and the whole response fails to load.
     */
    @SerializedName("PaidAmount")
    @Expose
    public Integer paidAmount;
    @SerializedName("UnpaidAmount")
    @Expose
    public Integer unpaidAmount;
    @SerializedName("CurrentPayAmount")
    @Expose
    public Integer currentPayAmount;
    @SerializedName("ClassWiseAssignedAmount")
    @Expose
    public Integer classWiseAssignedAmount;
    /**
     * Amount and Amount2 are Object: a numeric value arrives as a Double and a quoted one as a
     * String, so summing them needs a type check first.
     */
    @SerializedName("Amount")
    @Expose
    public Object amount;
    @SerializedName("Amount2")
    @Expose
    public Object amount2;
    @SerializedName("AbsentFineAmount")
    @Expose
    public Integer absentFineAmount;
    @SerializedName("DelayFineAmount")
    @Expose
    public Integer delayFineAmount;
    @SerializedName("StudentAddedAmount")
    @Expose
    public Integer studentAddedAmount;
    @SerializedName("StudentDiscardAmount")
    @Expose
    public Integer studentDiscardAmount;
    @SerializedName("StudentFreeshipAmount")
    @Expose
    public Integer studentFreeshipAmount;
    /**
     * Stored as sent. The class never adds the fine amounts or subtracts the discard and freeship
     * amounts to check it, so a total that disagrees with them passes through unchanged.
     */
    @SerializedName("TotalAmountToCollect")
    @Expose
    public Integer totalAmountToCollect;
    /**
     * Unlike unpaidAmount, the two VAT fields are Object, so adding vatAmount to unpaidAmount
     * needs a cast through Number; for example, 200 plus 30.0 gives 230.0.
     */
    @SerializedName("VatAmount")
    @Expose
    public Object vatAmount;
    @SerializedName("UnpaidAmountWithVat")
    @Expose
    public Object unpaidAmountWithVat;
    /**
     * Boxed Boolean: an absent or null value stays null, and Gson also accepts a JSON string such
     * as "true". Boolean.TRUE.equals(getIsWithoutVatHead()) reads null as false.
     */
    @SerializedName("IsWithoutVatHead")
    @Expose
    public Boolean isWithoutVatHead;
    @SerializedName("SectionId")
    @Expose
    public Object sectionId;
    @SerializedName("StudentCategoryId")
    @Expose
    public Object studentCategoryId;
    @SerializedName("VersionId")
    @Expose
    public Object versionId;
    @SerializedName("SlipNumber")
    @Expose
    public Object slipNumber;
    @SerializedName("BankAccountID")
    @Expose
    public Object bankAccountID;
    @SerializedName("CheckInfo")
    @Expose
    public Object checkInfo;
    @SerializedName("Note")
    @Expose
    public Object note;
    /**
     * Date and time fields are Object and unparsed; a JSON date string arrives as a String and
     * must be parsed before any comparison.
     */
    @SerializedName("CollectionDate")
    @Expose
    public Object collectionDate;
    @SerializedName("CollectionBy")
    @Expose
    public Object collectionBy;
    /**
     * Audit fields hold only what the JSON carried; no setter fills or refreshes them when another
     * field changes.
     */
    @SerializedName("CreatedOn")
    @Expose
    public Object createdOn;
    @SerializedName("CreatedBy")
    @Expose
    public Object createdBy;
    @SerializedName("UpdatedOn")
    @Expose
    public Object updatedOn;
    @SerializedName("UpdatedBy")
    @Expose
    public Object updatedBy;
    @SerializedName("EntryDate")
    @Expose
    public Object entryDate;
    @SerializedName("BankDepositDate")
    @Expose
    public Object bankDepositDate;
    @SerializedName("TransactionNumber")
    @Expose
    public Object transactionNumber;
    /**
     * Object rather than Boolean: a JSON true arrives as Boolean.TRUE, but a 1 arrives as the
     * Double 1.0, so casting straight to Boolean can throw ClassCastException.
     */
    @SerializedName("IsPosted")
    @Expose
    public Object isPosted;
    @SerializedName("VoucherId")
    @Expose
    public Object voucherId;
    @SerializedName("TokenNo")
    @Expose
    public Object tokenNo;
    @SerializedName("BankConfirmTime")
    @Expose
    public Object bankConfirmTime;

    public Object getRowNumber() {
        return rowNumber;
    }

    /**
     * Gson fills rowNumber directly rather than through this setter, so logic added to any setter
     * here would not run during parsing.
     */
    public void setRowNumber(Object rowNumber) {
        this.rowNumber = rowNumber;
    }

    public Object getFeesCollectionDetailId() {
        return feesCollectionDetailId;
    }

    public void setFeesCollectionDetailId(Object feesCollectionDetailId) {
        this.feesCollectionDetailId = feesCollectionDetailId;
    }

    public Integer getHeadId() {
        return headId;
    }

    public void setHeadId(Integer headId) {
        this.headId = headId;
    }

    public Integer getInstallmentId() {
        return installmentId;
    }

    public void setInstallmentId(Integer installmentId) {
        this.installmentId = installmentId;
    }

    public Integer getFundTypeId() {
        return fundTypeId;
    }

    public void setFundTypeId(Integer fundTypeId) {
        this.fundTypeId = fundTypeId;
    }

    public Object getHeadNameSerialNumber() {
        return headNameSerialNumber;
    }

    public void setHeadNameSerialNumber(Object headNameSerialNumber) {
        this.headNameSerialNumber = headNameSerialNumber;
    }

    public Object getClassSerialNumber() {
        return classSerialNumber;
    }

    public void setClassSerialNumber(Object classSerialNumber) {
        this.classSerialNumber = classSerialNumber;
    }

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public Object getInstallmentName2() {
        return installmentName2;
    }

    public void setInstallmentName2(Object installmentName2) {
        this.installmentName2 = installmentName2;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public Object getHeadName2() {
        return headName2;
    }

    public void setHeadName2(Object headName2) {
        this.headName2 = headName2;
    }

    public Object getAccountHeadName() {
        return accountHeadName;
    }

    public void setAccountHeadName(Object accountHeadName) {
        this.accountHeadName = accountHeadName;
    }

    public Object getStudentUniqueCode() {
        return studentUniqueCode;
    }

    public void setStudentUniqueCode(Object studentUniqueCode) {
        this.studentUniqueCode = studentUniqueCode;
    }

    public String getStudentFullName() {
        return studentFullName;
    }

    public void setStudentFullName(String studentFullName) {
        this.studentFullName = studentFullName;
    }

    public Object getPaymentReceivedBy() {
        return paymentReceivedBy;
    }

    public void setPaymentReceivedBy(Object paymentReceivedBy) {
        this.paymentReceivedBy = paymentReceivedBy;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public Object getVersionName() {
        return versionName;
    }

    public void setVersionName(Object versionName) {
        this.versionName = versionName;
    }

    public Object getGroupName() {
        return groupName;
    }

    public void setGroupName(Object groupName) {
        this.groupName = groupName;
    }

    public Object getSectionName() {
        return sectionName;
    }

    public void setSectionName(Object sectionName) {
        this.sectionName = sectionName;
    }

    public Object getInstallmentNameAll() {
        return installmentNameAll;
    }

    public void setInstallmentNameAll(Object installmentNameAll) {
        this.installmentNameAll = installmentNameAll;
    }

    public Object getTransactionNumberAll() {
        return transactionNumberAll;
    }

    public void setTransactionNumberAll(Object transactionNumberAll) {
        this.transactionNumberAll = transactionNumberAll;
    }

    public Object getAcademicName() {
        return academicName;
    }

    public void setAcademicName(Object academicName) {
        this.academicName = academicName;
    }

    public Object getAssignedAmount() {
        return assignedAmount;
    }

    public void setAssignedAmount(Object assignedAmount) {
        this.assignedAmount = assignedAmount;
    }

    public Integer getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Integer paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Returns the server's figure; nothing ties it to the paid and total amounts. A total of 1000
     * with 600 paid need not come with an unpaid amount of 400.
     */
    public Integer getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(Integer unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public Integer getCurrentPayAmount() {
        return currentPayAmount;
    }

    public void setCurrentPayAmount(Integer currentPayAmount) {
        this.currentPayAmount = currentPayAmount;
    }

    public Object getAmount() {
        return amount;
    }

    /**
     * Accepts any object, and Gson serializes an Object field by its runtime type. A BigDecimal
     * 12.50 is written as the number 12.50, while a String "12.50" is written in quotes.
     */
    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getAmount2() {
        return amount2;
    }

    public void setAmount2(Object amount2) {
        this.amount2 = amount2;
    }

    public Integer getClassWiseAssignedAmount() {
        return classWiseAssignedAmount;
    }

    public void setClassWiseAssignedAmount(Integer classWiseAssignedAmount) {
        this.classWiseAssignedAmount = classWiseAssignedAmount;
    }

    public Integer getAbsentFineAmount() {
        return absentFineAmount;
    }

    public void setAbsentFineAmount(Integer absentFineAmount) {
        this.absentFineAmount = absentFineAmount;
    }

    public Integer getDelayFineAmount() {
        return delayFineAmount;
    }

    public void setDelayFineAmount(Integer delayFineAmount) {
        this.delayFineAmount = delayFineAmount;
    }

    public Integer getStudentAddedAmount() {
        return studentAddedAmount;
    }

    public void setStudentAddedAmount(Integer studentAddedAmount) {
        this.studentAddedAmount = studentAddedAmount;
    }

    public Integer getStudentDiscardAmount() {
        return studentDiscardAmount;
    }

    public void setStudentDiscardAmount(Integer studentDiscardAmount) {
        this.studentDiscardAmount = studentDiscardAmount;
    }

    public Integer getStudentFreeshipAmount() {
        return studentFreeshipAmount;
    }

    public void setStudentFreeshipAmount(Integer studentFreeshipAmount) {
        this.studentFreeshipAmount = studentFreeshipAmount;
    }

    public Integer getTotalAmountToCollect() {
        return totalAmountToCollect;
    }

    public void setTotalAmountToCollect(Integer totalAmountToCollect) {
        this.totalAmountToCollect = totalAmountToCollect;
    }

    public Object getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(Object vatAmount) {
        this.vatAmount = vatAmount;
    }

    public Object getUnpaidAmountWithVat() {
        return unpaidAmountWithVat;
    }

    public void setUnpaidAmountWithVat(Object unpaidAmountWithVat) {
        this.unpaidAmountWithVat = unpaidAmountWithVat;
    }

    public Boolean getIsWithoutVatHead() {
        return isWithoutVatHead;
    }

    public void setIsWithoutVatHead(Boolean isWithoutVatHead) {
        this.isWithoutVatHead = isWithoutVatHead;
    }

    public Object getSectionPosition() {
        return sectionPosition;
    }

    public void setSectionPosition(Object sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    public Object getHeadSerial() {
        return headSerial;
    }

    public void setHeadSerial(Object headSerial) {
        this.headSerial = headSerial;
    }

    public Object getSectionId() {
        return sectionId;
    }

    public void setSectionId(Object sectionId) {
        this.sectionId = sectionId;
    }

    public Object getVersionId() {
        return versionId;
    }

    public void setVersionId(Object versionId) {
        this.versionId = versionId;
    }

    public Object getStudentCategoryId() {
        return studentCategoryId;
    }

    public void setStudentCategoryId(Object studentCategoryId) {
        this.studentCategoryId = studentCategoryId;
    }

    /**
     * Compare with feesCollectionDetailId, which is Object: the same JSON number 7 reads back as
     * Integer 7 here and as Double 7.0 there.
     */
    public Integer getFeesCollectionId() {
        return feesCollectionId;
    }

    public void setFeesCollectionId(Integer feesCollectionId) {
        this.feesCollectionId = feesCollectionId;
    }

    /**
     * Object-typed, so a numeric id 42 comes back as the Double 42.0, while an id sent as text
     * "42" comes back as a String. Code that compares ids across rows must bring both forms to one
     * type.
     */
    public Object getStudentID() {
        return studentID;
    }

    public void setStudentID(Object studentID) {
        this.studentID = studentID;
    }

    public Object getPaymentReceivedById() {
        return paymentReceivedById;
    }

    public void setPaymentReceivedById(Object paymentReceivedById) {
        this.paymentReceivedById = paymentReceivedById;
    }

    public Object getSlipNumber() {
        return slipNumber;
    }

    public void setSlipNumber(Object slipNumber) {
        this.slipNumber = slipNumber;
    }

    public Object getBankAccountID() {
        return bankAccountID;
    }

    public void setBankAccountID(Object bankAccountID) {
        this.bankAccountID = bankAccountID;
    }

    public Object getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(Object checkInfo) {
        this.checkInfo = checkInfo;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public Object getCollectionDate() {
        return collectionDate;
    }

    public void setCollectionDate(Object collectionDate) {
        this.collectionDate = collectionDate;
    }

    public Object getCollectionBy() {
        return collectionBy;
    }

    public void setCollectionBy(Object collectionBy) {
        this.collectionBy = collectionBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Object updatedOn) {
        this.updatedOn = updatedOn;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Object entryDate) {
        this.entryDate = entryDate;
    }

    public Object getBankDepositDate() {
        return bankDepositDate;
    }

    public void setBankDepositDate(Object bankDepositDate) {
        this.bankDepositDate = bankDepositDate;
    }

    public Object getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(Object academicYearId) {
        this.academicYearId = academicYearId;
    }

    /**
     * A numeric transaction number sent as a JSON number becomes a Double, which loses digits
     * above 2^53. The exact value survives only when the server sends it as a string.
     */
    public Object getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(Object transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public Object getIsPosted() {
        return isPosted;
    }

    public void setIsPosted(Object isPosted) {
        this.isPosted = isPosted;
    }

    public Object getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Object voucherId) {
        this.voucherId = voucherId;
    }

    public Object getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(Object tokenNo) {
        this.tokenNo = tokenNo;
    }

    public Object getBankConfirmTime() {
        return bankConfirmTime;
    }

    public void setBankConfirmTime(Object bankConfirmTime) {
        this.bankConfirmTime = bankConfirmTime;
    }

    public Object getClientRefID() {
        return clientRefID;
    }

    public void setClientRefID(Object clientRefID) {
        this.clientRefID = clientRefID;
    }

}
